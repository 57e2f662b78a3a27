/*
 * Binds a form with a header, an employee search, a date picker, two input fields and a footer.
 * mapBindings gathers the LinearLayout root and six id'd views, and the private constructor casts
 * every slot, the root included, into the parent's constructor. Nothing is bound, so the
 * lock-guarded dirty flags are set by invalidateAll and only cleared by executeBindings.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class LeaveRequestFormBindingImpl extends SearchDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for each id; slot 0 holds the root, which has no entry in this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dialogHeader, 1);
        sViewsWithIds.put(R.id.searchEmployeeView, 2);
        sViewsWithIds.put(R.id.dpFrom, 3);
        sViewsWithIds.put(R.id.inputHours, 4);
        sViewsWithIds.put(R.id.reasonField, 5);
        sViewsWithIds.put(R.id.dialogFooter, 6);
    }

    public LeaveRequestFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LeaveRequestFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both MyInputField casts come from slots 4 and 5, which the table ties to inputHours and
        // reasonField; only their parameter positions keep them apart.
        super(bindingComponent, root, 0
            , (com.calvoria.biotworld.custom.MyDialogFooter) bindings[6]
            , (com.calvoria.biotworld.custom.MyDialogHeader) bindings[1]
            , (com.calvoria.biotworld.custom.MyDatePickerNew) bindings[3]
            , (com.calvoria.biotworld.custom.MyInputField) bindings[4]
            , (LinearLayout) bindings[0]
            , (com.calvoria.biotworld.custom.MyInputField) bindings[5]
            , (com.calvoria.biotworld.custom.SearchEmployeeView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root was untagged just before this through its array slot, since this class keeps no
        // root field of its own.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
