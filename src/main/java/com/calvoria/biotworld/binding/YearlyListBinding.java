/*
 * Binds a list screen made of a SwipeRefreshLayout, a year MySpinner, a top layout, a RecyclerView
 * and two TextViews, under a ConstraintLayout root. mapBindings fills 7 slots using viewIds. The
 * private constructor passes slots 1 to 6 to the parent and keeps slot 0 as the root. The only
 * state is dirtyFlags, which marks a bind pass as pending.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class YearlyListBinding extends EmployeeListBinding2   {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.loScreen, 1);
        viewIds.put(R.id.spinnerYear, 2);
        viewIds.put(R.id.loTop, 3);
        viewIds.put(R.id.rv, 4);
        viewIds.put(R.id.tvNoDataFound, 5);
        viewIds.put(R.id.tvNote, 6);
    }
    private long dirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public YearlyListBinding(DataBindingComponent bindingComponent, View root) {
        // 7 covers the root at slot 0 and the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private YearlyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match this class's viewIds table: loScreen is slot 1 here, so bindings[1]
        // is the SwipeRefreshLayout.
        super(bindingComponent, root, 0
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.calvoria.biotworld.custom.MySpinner) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one bind pass scheduled and the binding marked pending.
        invalidateAll();
    }
    /**
     * The layout has no variables, so binding only clears the dirty flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    /**
     * @return {@code true} while the dirty flags are set, i.e. after {@link #invalidateAll()}
     * and before the next {@link #executeBindings()}.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns from inside the lock when a pass is due; otherwise the lock is released
            // before returning false.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
