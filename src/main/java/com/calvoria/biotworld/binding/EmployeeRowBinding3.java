/*
 * Binds an employee row layout and hands all three views to CheckBoxRowBinding: a LinearLayout
 * root, a CheckBox found by R.id.tvEmpName and a divider view. There are no variables, so the
 * methods after the constructor only keep the pending-rebind flag.
 */
package com.calvoria.biotworld.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class EmployeeRowBinding3 extends com.calvoria.biotworld.binding.CheckBoxRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two IDs get slots 1 and 2; slot 0 belongs to the tagged root LinearLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvEmpName, 1);
        sViewsWithIds.put(R.id.viewDivider, 2);
    }
    private long mDirtyFlags = -1L;

    public EmployeeRowBinding3(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EmployeeRowBinding3(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.CheckBox) bindings[1]
            , (android.view.View) bindings[2]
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

    /**
     * executeBindings sets nothing on the views; it only clears the flag, so hasPendingBindings
     * turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
