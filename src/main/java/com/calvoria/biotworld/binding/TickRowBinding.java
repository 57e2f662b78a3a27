/*
 * Concrete binding for a layout with no variables, built on ListItemBinding.
 * ViewDataBinding.mapBindings fills a three-slot array, and the private constructor passes all
 * three slots to the parent. A single long of dirty flags, guarded by this, is set by
 * invalidateAll, tested by hasPendingBindings and cleared by executeBindings.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class TickRowBinding extends ListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps tvEmpName to slot 1 and imgTick to slot 2; slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvEmpName, 1);
        sViewsWithIds.put(R.id.imgTick, 2);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public TickRowBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 3 is one more than the highest slot (2).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TickRowBinding(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // Unlike the other row bindings, slot 0 goes to the parent rather than into a field of its
        // own. The order is imgTick (2), the LinearLayout (0), then tvEmpName (1).
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        // Uses the inherited container field, so it can only run after the parent constructor has
        // returned.
        this.container.setTag(null);

        setRootTag(root);
        // Sets the flag and asks the base class to schedule the first executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // the layout has no variables, so only the dirty flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id and value, storing nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, because the parent got a local field count of 0.
        return false;
    }
}
