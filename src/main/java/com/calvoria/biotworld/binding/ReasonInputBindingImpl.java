/*
 * Links a reason input row to InputFieldBinding4. mapBindings fills three slots: the root
 * LinearLayout in slot 0, and the input layout and its edit text from the static table in slots 1
 * and 2. The private constructor passes these to the base class. The only state is a dirty flag
 * that invalidateAll sets and executeBindings clears, both under synchronized(this), with
 * hasPendingBindings reading it.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class ReasonInputBindingImpl extends InputFieldBinding4  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.input_reason fills slot 1 and R.id.etReason fills slot 2. The root takes slot 0
        // without an entry.
        sViewsWithIds.put(R.id.input_reason, 1);
        sViewsWithIds.put(R.id.etReason, 2);
    }

    public ReasonInputBindingImpl(androidx.databinding.DataBindingComponent b, View root) {
        this(b, root, ViewDataBinding.mapBindings(b, root, 3, sIncludes, sViewsWithIds));
    }
    private ReasonInputBindingImpl(androidx.databinding.DataBindingComponent b, View root, Object[] bindings) {
        // The base constructor assigns rootLayout from slot 0, so it is already set when its tag
        // is cleared below.
        super(b, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules executeBindings. hasPendingBindings stays true until
        // that runs.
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
