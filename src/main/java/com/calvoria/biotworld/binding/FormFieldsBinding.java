package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.custom.MyInputField;
import com.calvoria.biotworld.custom.MySpinnerNew;

/**
 * Holds the form's views as final fields, assigned once in the constructor. Similar fields use
 * different wrappers: name, email, telephone, address, pin code, state and country are
 * TextInputLayout, while designation, department, location, day start and city are MyInputField.
 */
public abstract class FormFieldsBinding extends ViewDataBinding {

    public final TextInputEditText nameEdit;
    public final TextInputEditText emailEdit;
    public final TextInputEditText phoneEdit;
    public final TextInputEditText addressEdit;
    public final TextInputEditText cityEdit;
    public final TextInputEditText pinEdit;
    public final TextInputEditText remarkEdit;
    public final TextInputLayout nameLayout;
    public final MyInputField designationField;
    public final MyInputField departmentField;
    public final MyInputField locationField;
    public final MyInputField extraField;
    public final TextInputLayout emailLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout inputAddress;
    public final MyInputField cityField;
    public final TextInputLayout inputPinCode;
    public final TextInputLayout inputState;
    public final TextInputLayout countryLayout;
    public final LinearLayout topRow;
    public final LinearLayout formLayout;
    public final RippleView submitButton;
    public final ScrollView scrollView;
    public final MySpinnerNew spinnerOne;
    public final MySpinnerNew spinnerTwo;
    public final MySpinnerNew spinnerThree;
    public final MySpinnerNew spinnerFour;
    public final MySpinnerNew spinnerFive;
    public final TextView tvError;

    /**
     * Each argument lands in the field of the same name. The list holds seven TextInputEditText,
     * seven TextInputLayout, five MyInputField and five MySpinnerNew. A subclass that puts two
     * same-typed views in each other's slots still compiles and only shows the mistake at runtime,
     * so the call must follow this parameter order exactly.
     */
    protected FormFieldsBinding(Object bindingComponent, View root, int localFieldCount, TextInputEditText nameEdit, TextInputEditText emailEdit, TextInputEditText phoneEdit, TextInputEditText addressEdit, TextInputEditText cityEdit, TextInputEditText pinEdit, TextInputEditText remarkEdit, TextInputLayout nameLayout, MyInputField designationField, MyInputField departmentField, MyInputField locationField, MyInputField extraField, TextInputLayout emailLayout, TextInputLayout phoneLayout, TextInputLayout inputAddress, MyInputField cityField, TextInputLayout inputPinCode, TextInputLayout inputState, TextInputLayout countryLayout, LinearLayout topRow, LinearLayout formLayout, RippleView submitButton, ScrollView scrollView, MySpinnerNew spinnerOne, MySpinnerNew spinnerTwo, MySpinnerNew spinnerThree, MySpinnerNew spinnerFour, MySpinnerNew spinnerFive, TextView tvError) {
        super(bindingComponent, root, localFieldCount);
        this.nameEdit = nameEdit;
        this.emailEdit = emailEdit;
        this.phoneEdit = phoneEdit;
        this.addressEdit = addressEdit;
        this.cityEdit = cityEdit;
        this.pinEdit = pinEdit;
        this.remarkEdit = remarkEdit;
        this.nameLayout = nameLayout;
        this.designationField = designationField;
        this.departmentField = departmentField;
        this.locationField = locationField;
        this.extraField = extraField;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.inputAddress = inputAddress;
        this.cityField = cityField;
        this.inputPinCode = inputPinCode;
        this.inputState = inputState;
        this.countryLayout = countryLayout;
        this.topRow = topRow;
        this.formLayout = formLayout;
        this.submitButton = submitButton;
        this.scrollView = scrollView;
        this.spinnerOne = spinnerOne;
        this.spinnerTwo = spinnerTwo;
        this.spinnerThree = spinnerThree;
        this.spinnerFour = spinnerFour;
        this.spinnerFive = spinnerFive;
        this.tvError = tvError;
    }
}
