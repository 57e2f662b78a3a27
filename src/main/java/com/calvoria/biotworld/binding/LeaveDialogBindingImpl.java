/*
 * Concrete binding for the dialog that LeaveDialogBinding describes. The public constructor has
 * mapBindings gather eleven views into an array, placing them by the static id-to-index map. The
 * private constructor casts each slot and passes the views to the superclass in that class's
 * parameter order. Pending work is tracked in a long of change flags under the instance lock:
 * invalidateAll() sets it and requests a rebind, executeBindings() clears it, and
 * hasPendingBindings() reports it. The binding pass writes no view values.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.MyDatePickerNew;
import com.calvoria.biotworld.custom.MyDialogFooter;
import com.calvoria.biotworld.custom.MyDialogHeader;
import com.calvoria.biotworld.custom.MyInputField;
import com.calvoria.biotworld.custom.MySpinner;
import com.calvoria.biotworld.custom.SearchEmployeeView;

public class LeaveDialogBindingImpl extends LeaveDialogBinding {

    private static final IncludedLayouts bindingIncludes;
    private static final SparseIntArray viewIdToIndex;

    private long changeFlags;

    public LeaveDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 11 covers indices 0 to 10. The ten ids in viewIdToIndex take 1 to 10, and
        // index 0 is the slot the private constructor reads as the ScrollView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, bindingIncludes, viewIdToIndex));
    }
    private LeaveDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not the array: footer at 10, header at
        // 1, date pickers at 3 and 4, balance EditText at 7 and its layout at 6, ScrollView at 0,
        // reason at 9, employee search at 2, half-part spinner at 8 and quantity spinner at 5.
        super(bindingComponent, root, 0
                , (MyDialogFooter) bindings[10]
                , (MyDialogHeader) bindings[1]
                , (MyDatePickerNew) bindings[3]
                , (MyDatePickerNew) bindings[4]
                , (EditText) bindings[7]
                , (TextInputLayout) bindings[6]
                , (ScrollView) bindings[0]
                , (MyInputField) bindings[9]
                , (SearchEmployeeView) bindings[2]
                , (MySpinner) bindings[8]
                , (MySpinner) bindings[5]
        );
        // Every bit is set until invalidateAll() narrows the flags to 1.
        this.changeFlags = -1L;
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag is set. Read under the same lock as invalidateAll() and executeBindings().
        synchronized(this) {
            return this.changeFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Sets the flag under the lock, then calls requestRebind() after releasing it.
        synchronized(this) {
            this.changeFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Clears every flag, so hasPendingBindings() stays false until invalidateAll() runs again.
        synchronized(this) {
            this.changeFlags = 0L;
        }
    }

    // view id -> index in the bindings array
    static {
        bindingIncludes = null;
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.dialogHeader, 1);
        viewIdToIndex.put(R.id.searchEmployeeView, 2);
        viewIdToIndex.put(R.id.dpFrom, 3);
        viewIdToIndex.put(R.id.dpTo, 4);
        viewIdToIndex.put(R.id.spinnerQty, 5);
        viewIdToIndex.put(R.id.inputLeaveBalance, 6);
        viewIdToIndex.put(R.id.etLeaveBalance, 7);
        viewIdToIndex.put(R.id.spinnerHalfPart, 8);
        viewIdToIndex.put(R.id.reasonField, 9);
        viewIdToIndex.put(R.id.dialogFooter, 10);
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
