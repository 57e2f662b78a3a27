/*
 * Binds a summary row of five text views inside a row layout, and has no data variables.
 * mapBindings fills a seven-slot array, the root plus six IDs. The private constructor casts slots
 * 1 to 6 for the superclass and keeps the root itself. The flag methods mark, clear and report one
 * pending pass under the object's lock.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.calvoria.biotworld.R;

public class LeaveSummaryRowBindingImpl extends FiveTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loRow, 1);
        sViewsWithIds.put(R.id.tvFullDay, 2);
        sViewsWithIds.put(R.id.tvHalfDay, 3);
        sViewsWithIds.put(R.id.tvLate, 4);
        sViewsWithIds.put(R.id.tvEarly, 5);
        sViewsWithIds.put(R.id.tvLeave, 6);
    }

    /**
     * This value is overwritten with 1 by invalidateAll() in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LeaveSummaryRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LeaveSummaryRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is 1, 5, 2, 3, 4, 6: slot 5 (tvEarly) goes right after the row layout, ahead of
        // tvFullDay. The five TextView arguments would compile in any order.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[6]
        );
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a write here from racing the clear in executeBindings.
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
        // Returns true for any ID and ignores the value, since this class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
