/*
 * Binds the views of a row layout holding a ripple and three text views, and has no data
 * variables. The public constructor has mapBindings walk the inflated tree into a five-slot array,
 * and the private one casts each slot to the superclass's view types. The dirty-flag methods then
 * run the usual ViewDataBinding cycle: invalidateAll sets a bit and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether a bit is still set.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.calvoria.biotworld.R;

public class ActivityRowBindingImpl extends RippleTextBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rpl, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.tvDuration, 3);
        sViewsWithIds.put(R.id.tvType, 4);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: index 0 for the root plus one per ID in sViewsWithIds, indices 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 3 (tvDuration)
        // is passed before slot 2 (tvTime).
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (com.andexert.library.RippleView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
            return;
        }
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
