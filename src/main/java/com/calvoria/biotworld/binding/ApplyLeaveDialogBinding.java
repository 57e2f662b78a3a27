/*
 * Binds the leave-application dialog layout, rooted at a ScrollView, to the view fields that
 * DialogFormBinding3 takes: header, employee search, from and to date pickers, leave and half-day
 * spinners, balance and quantity edit texts, a reason field and a footer. The public constructor
 * has ViewDataBinding.mapBindings collect the root and the ten mapped ids into an 11-slot array.
 * The private constructor then casts each slot and passes it up. No variables or expressions are
 * bound, so mDirtyFlags is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class ApplyLeaveDialogBinding extends DialogFormBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot in the array mapBindings returns; slot 0 holds the root, so
        // ids start at 1 and the size 11 passed below must be one more than the largest slot, 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogHeader, 1);
        sViewsWithIds.put(R.id.searchEmployeeView, 2);
        sViewsWithIds.put(R.id.dpFrom, 3);
        sViewsWithIds.put(R.id.dpTo, 4);
        sViewsWithIds.put(R.id.spinnerLeave, 5);
        sViewsWithIds.put(R.id.spinnerHalfPart, 6);
        sViewsWithIds.put(R.id.etLeaveBalance, 7);
        sViewsWithIds.put(R.id.etQty, 8);
        sViewsWithIds.put(R.id.reasonField, 9);
        sViewsWithIds.put(R.id.dialogFooter, 10);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public ApplyLeaveDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array, which is handed straight to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ApplyLeaveDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. The arguments follow the alphabetical
        // order of the ids, not slot order, so dialogFooter from slot 10 comes first and
        // spinnerLeave from slot 5 last. Each cast must match the view's real type or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.calvoria.biotworld.custom.MyDialogFooter) bindings[10]
            , (com.calvoria.biotworld.custom.MyDialogHeader) bindings[1]
            , (com.calvoria.biotworld.custom.MyDatePickerNew) bindings[3]
            , (com.calvoria.biotworld.custom.MyDatePickerNew) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (com.calvoria.biotworld.custom.MyInputField) bindings[9]
            , (com.calvoria.biotworld.custom.SearchEmployeeView) bindings[2]
            , (com.calvoria.biotworld.custom.MySpinner) bindings[6]
            , (com.calvoria.biotworld.custom.MySpinner) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root view's tag; setRootTag then stores this binding on root, and
        // invalidateAll schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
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
            // Any nonzero value marks the binding dirty; during construction this replaces the
            // all-ones initial value.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared here, so the value is ignored and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
