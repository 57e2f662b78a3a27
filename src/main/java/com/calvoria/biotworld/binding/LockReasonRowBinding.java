/*
 * Concrete binding for a row layout with no variables, built on ItemRowBinding. The public
 * constructor has ViewDataBinding.mapBindings fill a nine-slot view array. The private constructor
 * passes slots 1 to 8 to the parent and keeps slot 0 as the root LinearLayout. One long of dirty
 * flags, guarded by this, is set by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class LockReasonRowBinding extends ItemRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot, 1 to 8; any new id needs a free slot below the count given
     * to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.loRow, 1);
        sViewsWithIds.put(R.id.tvEmpId, 2);
        sViewsWithIds.put(R.id.tvFrom, 3);
        sViewsWithIds.put(R.id.tvQty, 4);
        sViewsWithIds.put(R.id.loLock, 5);
        sViewsWithIds.put(R.id.imgLock, 6);
        sViewsWithIds.put(R.id.loReason, 7);
        sViewsWithIds.put(R.id.imgReason, 8);
    }

    // views
    private final LinearLayout mRoot;

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x1 straight
     * away.
     */
    private long mDirtyFlags = -1L;

    public LockReasonRowBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 9 is the highest slot (8) plus one, with slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LockReasonRowBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The order is positional: imgLock (6), imgReason (8), loLock (5), loReason (7), loRow
        // (1), tvEmpId (2), tvFrom (3), tvQty (4). Views of the same type here can be swapped
        // without a compile error.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // Slot 0 is the root view; it is kept here rather than passed to the parent.
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);

        // Attaches this binding to the root view after its tag has been cleared.
        setRootTag(root);
        // Marks the binding dirty and asks the base class to schedule the first executeBindings.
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
            // Stays true from invalidateAll until executeBindings zeroes the flags.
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
        // Takes any id and value, stores nothing and returns true.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observed field exists to report a
        // change.
        return false;
    }
}
