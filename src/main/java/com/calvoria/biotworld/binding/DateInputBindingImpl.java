/*
 * Links a date input row to SecondaryInputFieldBinding. mapBindings fills three slots: the root
 * LinearLayout in slot 0, and the two ids from the static table in slots 1 and 2. The private
 * constructor hands these to the base class. Nothing is bound from variables, so the dirty flag is
 * the only state. invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it under the same lock.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class DateInputBindingImpl extends SecondaryInputFieldBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.input_date fills slot 1 and R.id.etDate fills slot 2. Slot 0 needs no entry because
        // mapBindings places the root there.
        sViewsWithIds.put(R.id.input_date, 1);
        sViewsWithIds.put(R.id.etDate, 2);
    }

    public DateInputBindingImpl(androidx.databinding.DataBindingComponent b, View root) {
        this(b, root, ViewDataBinding.mapBindings(b, root, 3, sIncludes, sViewsWithIds));
    }
    private DateInputBindingImpl(androidx.databinding.DataBindingComponent b, View root, Object[] bindings) {
        // The base constructor assigns loRow from slot 0, so it exists before its tag is
        // cleared below.
        super(b, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.loRow.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
