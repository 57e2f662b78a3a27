/*
 * Binds the account registration form, rooted at a RelativeLayout, to EmployeeFormBinding2. It
 * covers a logo, title and divider, and text fields for first name, password, confirm password,
 * company name, address, city, state, country, zip code, GST and time zone, each in its
 * TextInputLayout. It also covers a five-image password strength row with a label and info icon,
 * country, state and city spinners, and a confirm ripple. mapBindings fills a 38-slot array, with
 * the root in slot 0 and 37 ids in slots 1 to 37, and the private constructor casts every slot and
 * passes it up. Nothing is bound to variables, so only the dirty flag changes.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class RegistrationFormBinding extends EmployeeFormBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order the views are listed in the map, so each TextInputLayout sits one
        // slot before its edit text, such as input_first_name at 4 and etFirstName at 5.
        sViewsWithIds.put(R.id.imgLogo, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.viewDivider, 3);
        sViewsWithIds.put(R.id.input_first_name, 4);
        sViewsWithIds.put(R.id.etFirstName, 5);
        sViewsWithIds.put(R.id.input_passsword, 6);
        sViewsWithIds.put(R.id.etPassword, 7);
        sViewsWithIds.put(R.id.loPWStrength, 8);
        // The five strength images take consecutive slots 9 to 13, followed by their label at 14
        // and the info icon at 15.
        sViewsWithIds.put(R.id.imgPW1, 9);
        sViewsWithIds.put(R.id.imgPW2, 10);
        sViewsWithIds.put(R.id.imgPW3, 11);
        sViewsWithIds.put(R.id.imgPW4, 12);
        sViewsWithIds.put(R.id.imgPW5, 13);
        sViewsWithIds.put(R.id.tvPasswordStrength, 14);
        sViewsWithIds.put(R.id.imgInfo, 15);
        sViewsWithIds.put(R.id.input_confirm_passsword, 16);
        sViewsWithIds.put(R.id.etConfirmPassword, 17);
        sViewsWithIds.put(R.id.input_company_name, 18);
        sViewsWithIds.put(R.id.etCompanyName, 19);
        sViewsWithIds.put(R.id.input_address, 20);
        sViewsWithIds.put(R.id.etAddress, 21);
        sViewsWithIds.put(R.id.input_city, 22);
        sViewsWithIds.put(R.id.etCity, 23);
        sViewsWithIds.put(R.id.input_state, 24);
        sViewsWithIds.put(R.id.etState, 25);
        sViewsWithIds.put(R.id.input_country, 26);
        sViewsWithIds.put(R.id.etCountry, 27);
        sViewsWithIds.put(R.id.input_zipcode, 28);
        sViewsWithIds.put(R.id.etZipCode, 29);
        // The three spinners are mapped after the zip code field at slots 30 to 32 and are
        // separate views from the etCountry, etState and etCity text fields.
        sViewsWithIds.put(R.id.spinnerCountry, 30);
        sViewsWithIds.put(R.id.spinnerState, 31);
        sViewsWithIds.put(R.id.spinnerCity, 32);
        sViewsWithIds.put(R.id.input_gst, 33);
        sViewsWithIds.put(R.id.etGst, 34);
        sViewsWithIds.put(R.id.input_timeZone, 35);
        sViewsWithIds.put(R.id.etTimezone, 36);
        // rplConfirm holds the largest slot, 37, which is why the array size below is 38.
        sViewsWithIds.put(R.id.rplConfirm, 37);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public RegistrationFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is slot 0 for the root plus 37 mapped ids. Adding an id to the map means raising this
        // size and adding a cast in the constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private RegistrationFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the alphabetical order of the view ids, not slot order: etAddress,
        // etCity, and so on to viewDivider. For example, etAddress is mapped to slot 21, so
        // bindings[21] is the first argument, and spinnerCity (32) comes before spinnerCountry
        // (30). Same-typed runs, such as the eleven TextInputEditTexts, compile even if two slots
        // are swapped.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[36]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[8]
            , (com.andexert.library.RippleView) bindings[37]
            , (com.calvoria.biotworld.custom.MySpinnerNew) bindings[32]
            , (com.calvoria.biotworld.custom.MySpinnerNew) bindings[30]
            , (com.calvoria.biotworld.custom.MySpinnerNew) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // The root is cast as a RelativeLayout, so changing the root type in the layout breaks
        // construction here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty so the first pass is scheduled.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, the pass only clears the flag.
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
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }
}
