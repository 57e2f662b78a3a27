/*
 * Binds a list screen with a SwipeRefreshLayout, a top layout, a RecyclerView, a year MySpinner,
 * two TextViews and a DeviceWhiteSpace view, under a ConstraintLayout root. mapBindings fills 8
 * slots from viewIds. The private constructor passes seven of them to the parent and keeps slot 0
 * as the root. dirtyFlags marks whether the pass scheduled by invalidateAll is still due.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class YearlyListWhiteSpaceBinding extends DeviceListBinding8  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // This table puts spinnerYear first and loScreen third, so the slot numbers differ from
        // similar bindings and each cast below follows this table only.
        viewIds.put(R.id.spinnerYear, 1);
        viewIds.put(R.id.viewWhiteSpace, 2);
        viewIds.put(R.id.loScreen, 3);
        viewIds.put(R.id.loTop, 4);
        viewIds.put(R.id.rv, 5);
        viewIds.put(R.id.tvNoDataFound, 6);
        viewIds.put(R.id.tvNote, 7);
    }
    private long dirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public YearlyListWhiteSpaceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    private YearlyListWhiteSpaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced through the table: bindings[3] is loScreen cast to SwipeRefreshLayout,
        // bindings[1] is spinnerYear cast to MySpinner, and bindings[2], the white space view, is
        // passed last.
        super(bindingComponent, root, 0
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.calvoria.biotworld.custom.MySpinner) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (com.calvoria.biotworld.custom.DeviceWhiteSpace) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can be fetched from the view later.
        setRootTag(root);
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
        // Reports success for any variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
