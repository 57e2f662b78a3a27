/*
 * Binds a list row of three TextViews and a reason layout with an image, under a LinearLayout
 * root. The public constructor maps the view tree into 7 slots using viewIds. The private
 * constructor casts the slots for the parent and keeps the root from slot 0. dirtyFlags is the
 * only state: invalidateAll sets it pending and executeBindings clears it.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class LeaveRowBinding2 extends ImageTextRowBinding3  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.loRow, 1);
        viewIds.put(R.id.tvEmpId, 2);
        viewIds.put(R.id.tvFrom, 3);
        viewIds.put(R.id.tvHours, 4);
        viewIds.put(R.id.loReason, 5);
        viewIds.put(R.id.imgReason, 6);
    }
    private long dirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;

    public LeaveRowBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private LeaveRowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The reason image in slot 6 and its layout in slot 5 come first, then the row layout from
        // slot 1 and the three TextViews in slots 2 to 4.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding with one pending pass, which executeBindings clears.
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
            // The write happens inside the lock, so a concurrent hasPendingBindings call sees
            // either the old value or the new one, never a torn long.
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
