package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.custom.MyDialogHeader;
import com.calvoria.biotworld.custom.MyDurationPicker;

/**
 * Base for a dialog form with company and address inputs (address, building, two address lines,
 * city, state, country and pincode), a duration picker and an option list.
 */
public abstract class DurationFormBinding extends ViewDataBinding {
    // Views
    public final MyDialogHeader dialogHeader;
    public final TextInputLayout inputAddress1;
    public final TextInputLayout inputAddress2;
    public final TextInputLayout inputAddressBuilding;
    public final TextInputLayout inputAddressCity;
    public final TextInputLayout inputAddressCountry;
    public final TextInputLayout inputAddressPincode;
    public final TextInputLayout inputAddressState;
    public final TextInputLayout inputCompany;
    /**
     * etAddress is the only EditText without a matching TextInputLayout field.
     */
    public final EditText etAddress;
    public final EditText etAddress1;
    public final EditText etAddress2;
    public final EditText etAddressBuilding;
    public final EditText etAddressCity;
    public final EditText etAddressCountry;
    public final EditText etAddressPincode;
    public final EditText etAddressState;
    public final EditText etCompany;
    public final RecyclerView optionList;
    public final MyDurationPicker durationPicker;
    public final RelativeLayout loScreen;
    public final RelativeLayout endTimeRow;
    public final RelativeLayout rl;
    public final RelativeLayout rlDuration;
    public final RippleView saveButton;

    /**
     * Parameters run in type groups: header, picker, nine EditTexts, eight TextInputLayouts, four
     * RelativeLayout rows, save button, option list. This differs from the field order. Within a
     * group the types match, so a misplaced argument compiles and binds, for example, etAddress2
     * to the etAddress1 view.
     */
    protected DurationFormBinding(Object bindingComponent
            , View root
            , int localFieldCount
            , MyDialogHeader dialogHeader
            , MyDurationPicker durationPicker
            , EditText etAddress
            , EditText etAddress1
            , EditText etAddress2
            , EditText etAddressBuilding
            , EditText etAddressCity
            , EditText etAddressCountry
            , EditText etAddressPincode
            , EditText etAddressState
            , EditText etCompany
            , TextInputLayout inputAddress1
            , TextInputLayout inputAddress2
            , TextInputLayout inputAddressBuilding
            , TextInputLayout inputAddressCity
            , TextInputLayout inputAddressCountry
            , TextInputLayout inputAddressPincode
            , TextInputLayout inputAddressState
            , TextInputLayout inputCompany
            , RelativeLayout loScreen
            , RelativeLayout endTimeRow
            , RelativeLayout rl
            , RelativeLayout rlDuration
            , RippleView saveButton
            , RecyclerView optionList) {
        // localFieldCount is the observable-field count passed through to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.dialogHeader = dialogHeader;
        this.inputAddress1 = inputAddress1;
        this.inputAddress2 = inputAddress2;
        this.inputAddressBuilding = inputAddressBuilding;
        this.inputAddressCity = inputAddressCity;
        this.inputAddressCountry = inputAddressCountry;
        this.inputAddressPincode = inputAddressPincode;
        this.inputAddressState = inputAddressState;
        this.inputCompany = inputCompany;
        this.etAddress = etAddress;
        this.etAddress1 = etAddress1;
        this.etAddress2 = etAddress2;
        this.etAddressBuilding = etAddressBuilding;
        this.etAddressCity = etAddressCity;
        this.etAddressCountry = etAddressCountry;
        this.etAddressPincode = etAddressPincode;
        this.etAddressState = etAddressState;
        this.etCompany = etCompany;
        this.optionList = optionList;
        this.durationPicker = durationPicker;
        this.loScreen = loScreen;
        this.endTimeRow = endTimeRow;
        this.rl = rl;
        this.rlDuration = rlDuration;
        this.saveButton = saveButton;
    }
}
