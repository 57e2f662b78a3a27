/*
 * Binds a scrolling form of text inputs, custom input fields, five custom spinners and a save
 * ripple view under a ConstraintLayout root. mapBindings resolves 29 ids into a 30-slot array. The
 * private constructor casts 29 slots into the parent's fields in that constructor's parameter
 * order and keeps slot 0, the root, for itself. Construction ends by marking the binding dirty and
 * requesting a rebind. Because there are no variables or observed fields, executeBindings only
 * clears the flag.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.MyInputField;
import com.calvoria.biotworld.custom.MySpinnerNew;

public class EmployeeFormBinding extends FormFieldsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        // Input layouts and their edit texts take adjacent slots, for example input_user_id at 4
        // and etUserId at 5. inputReportingManager through inputDoj (slots 11 to 15) are single
        // custom fields with no separate edit-text slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.loView, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.input_user_id, 4);
        sViewsWithIds.put(R.id.etUserId, 5);
        sViewsWithIds.put(R.id.input_first_name, 6);
        sViewsWithIds.put(R.id.etFirstName, 7);
        sViewsWithIds.put(R.id.input_last_name, 8);
        sViewsWithIds.put(R.id.etLastName, 9);
        sViewsWithIds.put(R.id.loUss, 10);
        sViewsWithIds.put(R.id.inputReportingManager, 11);
        sViewsWithIds.put(R.id.inputDepartment, 12);
        sViewsWithIds.put(R.id.inputDesignation, 13);
        sViewsWithIds.put(R.id.inputDob, 14);
        sViewsWithIds.put(R.id.inputDoj, 15);
        sViewsWithIds.put(R.id.input_address, 16);
        sViewsWithIds.put(R.id.etAddress, 17);
        sViewsWithIds.put(R.id.input_zipcode, 18);
        sViewsWithIds.put(R.id.etZipCode, 19);
        sViewsWithIds.put(R.id.spinnerCountry, 20);
        sViewsWithIds.put(R.id.spinnerState, 21);
        sViewsWithIds.put(R.id.spinnerCity, 22);
        sViewsWithIds.put(R.id.input_gst, 23);
        sViewsWithIds.put(R.id.etGst, 24);
        sViewsWithIds.put(R.id.input_timeZone, 25);
        sViewsWithIds.put(R.id.etTimezone, 26);
        sViewsWithIds.put(R.id.spinnerDateFormat, 27);
        sViewsWithIds.put(R.id.spinnerTimeFormat, 28);
        sViewsWithIds.put(R.id.rplSave, 29);
    }

    public EmployeeFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private EmployeeFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The edit texts are passed first, in the parent's order rather than slot order: 17
        // (etAddress), 7, 24, 9, 26, 5, 19. Each cast must match the view type at its slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[17]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[24]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[26]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[19]
                , (com.google.android.material.textfield.TextInputLayout) bindings[16]
                , (MyInputField) bindings[12]
                , (MyInputField) bindings[13]
                , (MyInputField) bindings[14]
                , (MyInputField) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[23]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (MyInputField) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[25]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[18]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[2]
                , (com.andexert.library.RippleView)bindings[29]
                , (ScrollView) bindings[1]
                , (MySpinnerNew) bindings[22]
                , (MySpinnerNew) bindings[20]
                , (MySpinnerNew) bindings[27]
                , (MySpinnerNew) bindings[21]
                , (MySpinnerNew) bindings[28]
                , (TextView) bindings[3]
        );
        // The parent constructor does not take slot 0, so the root is cast and kept here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so it can be fetched again from that view.
        setRootTag(root);
        // This leaves the binding pending, and the scheduled rebind only resets dirtyFlags to 0.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true even for ids this class does not know, so the result does not tell whether
        // a variable is supported.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
