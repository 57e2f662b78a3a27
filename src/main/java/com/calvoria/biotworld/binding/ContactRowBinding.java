/*
 * Concrete binding for a row layout with no variables. The public constructor has
 * ViewDataBinding.mapBindings fill a five-slot view array from the root's tree. The private
 * constructor hands slots 1 to 4 to the CardItemBinding constructor and keeps slot 0 as the root
 * LinearLayout. A single long of dirty flags, guarded by this, is set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class ContactRowBinding extends CardItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the mapped array; every slot number must stay below the
     * count of 5 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.loRow, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvMobile, 3);
        sViewsWithIds.put(R.id.imgDelete, 4);
    }

    // views
    private final LinearLayout mRoot;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x1 straight
     * away.
     */
    private long mDirtyFlags = -1L;

    public ContactRowBinding(DataBindingComponent bindingComponent, View root) {
        // The count 5 is one more than the highest slot in sViewsWithIds (4), leaving slot 0 for
        // the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ContactRowBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The arguments are positional, so slot order decides which view reaches which parent
        // field: slot 4 (imgDelete), then loRow, tvMobile and tvName. The two TextViews would
        // still compile if swapped.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);

        setRootTag(root);
        // Sets the flag and asks the base class to schedule a first executeBindings.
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
            // True from invalidateAll until executeBindings resets the flags to zero.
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
        // Accepts any id and reports true without storing the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the parent was given a local field count of
        // 0, so no change ever asks for a rebind.
        return false;
    }
}
