/*
 * Binds a profile edit screen to ProfileEditBinding, including a nested toolbar binding from an
 * included layout. The public constructor has mapBindings fill 40 slots: the root ConstraintLayout
 * in slot 0, the included toolbar as an AppBarBinding in slot 1, and the static table's ids in
 * slots 2 to 39. The private constructor casts these into the base class and registers the toolbar
 * as its child. Each lifecycle method handles this binding's dirty flag and then forwards to the
 * toolbar, so invalidating, checking or executing this binding also covers the toolbar.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class UserProfileEditBindingImpl extends ProfileEditBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 40 slots. setIncludes says that inside the view at
        // slot 0, the include tagged "custom_toolbar" goes to slot 1 and is inflated from
        // R.layout.custom_toolbar. That is why the id table starts at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, new String[]{"custom_toolbar"}, new int[]{1}, new int[]{R.layout.custom_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.loView, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.loPhoto, 5);
        sViewsWithIds.put(R.id.imgPhoto, 6);
        sViewsWithIds.put(R.id.imgCamera, 7);
        sViewsWithIds.put(R.id.imgDelete, 8);
        sViewsWithIds.put(R.id.input_user_id, 9);
        sViewsWithIds.put(R.id.etUserId, 10);
        sViewsWithIds.put(R.id.input_first_name, 11);
        sViewsWithIds.put(R.id.etFirstName, 12);
        sViewsWithIds.put(R.id.input_last_name, 13);
        sViewsWithIds.put(R.id.etLastName, 14);
        sViewsWithIds.put(R.id.input_email, 15);
        sViewsWithIds.put(R.id.etEmail, 16);
        sViewsWithIds.put(R.id.ccp, 17);
        sViewsWithIds.put(R.id.input_mobile, 18);
        sViewsWithIds.put(R.id.etMobileNumber, 19);
        sViewsWithIds.put(R.id.input_company_name, 20);
        sViewsWithIds.put(R.id.etCompanyName, 21);
        sViewsWithIds.put(R.id.loUss, 22);
        sViewsWithIds.put(R.id.inputReportingManager, 23);
        sViewsWithIds.put(R.id.inputDepartment, 24);
        sViewsWithIds.put(R.id.inputDesignation, 25);
        sViewsWithIds.put(R.id.inputDob, 26);
        sViewsWithIds.put(R.id.inputDoj, 27);
        sViewsWithIds.put(R.id.input_address, 28);
        sViewsWithIds.put(R.id.etAddress, 29);
        sViewsWithIds.put(R.id.input_zipcode, 30);
        sViewsWithIds.put(R.id.etZipCode, 31);
        sViewsWithIds.put(R.id.spinnerCountry, 32);
        sViewsWithIds.put(R.id.spinnerState, 33);
        sViewsWithIds.put(R.id.spinnerCity, 34);
        sViewsWithIds.put(R.id.input_timeZone, 35);
        sViewsWithIds.put(R.id.etTimezone, 36);
        sViewsWithIds.put(R.id.spinnerDateFormat, 37);
        sViewsWithIds.put(R.id.spinnerTimeFormat, 38);
        // R.id.rplSave takes slot 39, the highest index the 40-slot array allows. A new id needs a
        // larger count in both the include table and mapBindings.
        sViewsWithIds.put(R.id.rplSave, 39);
    }
    private final ConstraintLayout mboundView0;

    public UserProfileEditBindingImpl(androidx.databinding.DataBindingComponent b, View root) {
        this(b, root, ViewDataBinding.mapBindings(b, root, 40, sIncludes, sViewsWithIds));
    }
    private UserProfileEditBindingImpl(androidx.databinding.DataBindingComponent b, View root, Object[] bindings) {
        // The 1 is the count of local observable fields passed to the base class, where the dialog
        // bindings pass 0; onFieldChange still reports no change for any field. Arguments follow
        // the base constructor's order, not slot order. Slot 17's CountryCodePicker comes first,
        // slot 1's AppBarBinding is second to last, and the MyInputField at slot 23 is passed
        // after those at 24 to 27. The position here, not the slot number, decides which base
        // field each view fills.
        super(b, root, 1
            , (com.hbb20.CountryCodePicker) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[36]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.calvoria.biotworld.custom.MyInputField) bindings[24]
            , (com.calvoria.biotworld.custom.MyInputField) bindings[25]
            , (com.calvoria.biotworld.custom.MyInputField) bindings[26]
            , (com.calvoria.biotworld.custom.MyInputField) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.calvoria.biotworld.custom.MyInputField) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (com.andexert.library.RippleView) bindings[39]
            , (android.widget.ScrollView) bindings[2]
            , (com.calvoria.biotworld.custom.MySpinnerNew) bindings[34]
            , (com.calvoria.biotworld.custom.MySpinnerNew) bindings[32]
            , (com.calvoria.biotworld.custom.MySpinnerNew) bindings[37]
            , (com.calvoria.biotworld.custom.MySpinnerNew) bindings[33]
            , (com.calvoria.biotworld.custom.MySpinnerNew) bindings[38]
            , (com.calvoria.biotworld.binding.AppBarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding instead of being scheduled on their own.
        setContainedBinding(toolbar);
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
        // Reached only when this binding's own flag is zero, so pending work in either binding
        // makes the result true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only compared with zero in this class, so using 0x2 rather than 0x1 does not change
            // how pending state is reported here.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is marked dirty before the rebind is requested. When executeBindings runs,
        // executeBindingsOn then finds the toolbar pending and rebinds it in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings right after this binding clears its own flag, so one
        // scheduled pass serves both.
        ViewDataBinding.executeBindingsOn(toolbar);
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
