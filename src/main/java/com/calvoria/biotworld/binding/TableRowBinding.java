/*
 * Binds a table row of four text columns inside a ripple target and an inner LinearLayout, and
 * binds no values to them. mapBindings gathers seven slots, the private constructor casts slots 1
 * to 6 for the superclass and keeps slot 0 as its root, and invalidateAll leaves the binding dirty
 * until executeBindings resets the flag.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class TableRowBinding extends RippleTextsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here are what the casts below read; the count of 7 given to mapBindings is the
     * highest slot plus one for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rpl, 1);
        sViewsWithIds.put(R.id.loRow, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvStatus, 4);
        sViewsWithIds.put(R.id.tvCol3, 5);
        sViewsWithIds.put(R.id.tvCol4, 6);
    }
    // views
    private final LinearLayout rootLayout;

    public TableRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TableRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is slots 2, 1, 5, 6, 3, 4: the column texts tvCol3 and tvCol4 precede tvName and
        // tvStatus. All four are TextViews, so a misordered slot still compiles.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.andexert.library.RippleView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, since nothing is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
