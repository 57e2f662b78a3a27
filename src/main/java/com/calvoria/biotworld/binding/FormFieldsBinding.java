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

    public final TextInputEditText etName;
    public final TextInputEditText etEmail;
    public final TextInputEditText etMobileNumber;
    public final TextInputEditText etAddress;
    public final TextInputEditText etCity;
    public final TextInputEditText etPinCode;
    public final TextInputEditText etRemark;
    public final TextInputLayout inputName;
    public final MyInputField inputDesignation;
    public final MyInputField inputDepartment;
    public final MyInputField inputLocation;
    public final MyInputField inputDayStart;
    public final TextInputLayout inputEmail;
    public final TextInputLayout inputTel;
    public final TextInputLayout inputAddress;
    public final MyInputField inputCity;
    public final TextInputLayout inputPinCode;
    public final TextInputLayout inputState;
    public final TextInputLayout inputCountry;
    public final LinearLayout loFirst;
    public final LinearLayout loSecond;
    public final RippleView rplSubmit;
    public final ScrollView scrollView;
    public final MySpinnerNew spinnerDesignation;
    public final MySpinnerNew spinnerDepartment;
    public final MySpinnerNew spinnerLocation;
    public final MySpinnerNew spinnerState;
    public final MySpinnerNew spinnerCountry;
    public final TextView tvError;

    /**
     * Each argument lands in the field of the same name. The list holds seven TextInputEditText,
     * seven TextInputLayout, five MyInputField and five MySpinnerNew. A subclass that puts two
     * same-typed views in each other's slots still compiles and only shows the mistake at runtime,
     * so the call must follow this parameter order exactly.
     */
    protected FormFieldsBinding(Object bindingComponent, View root, int localFieldCount, TextInputEditText etName, TextInputEditText etEmail, TextInputEditText etMobileNumber, TextInputEditText etAddress, TextInputEditText etCity, TextInputEditText etPinCode, TextInputEditText etRemark, TextInputLayout inputName, MyInputField inputDesignation, MyInputField inputDepartment, MyInputField inputLocation, MyInputField inputDayStart, TextInputLayout inputEmail, TextInputLayout inputTel, TextInputLayout inputAddress, MyInputField inputCity, TextInputLayout inputPinCode, TextInputLayout inputState, TextInputLayout inputCountry, LinearLayout loFirst, LinearLayout loSecond, RippleView rplSubmit, ScrollView scrollView, MySpinnerNew spinnerDesignation, MySpinnerNew spinnerDepartment, MySpinnerNew spinnerLocation, MySpinnerNew spinnerState, MySpinnerNew spinnerCountry, TextView tvError) {
        super(bindingComponent, root, localFieldCount);
        this.etName = etName;
        this.etEmail = etEmail;
        this.etMobileNumber = etMobileNumber;
        this.etAddress = etAddress;
        this.etCity = etCity;
        this.etPinCode = etPinCode;
        this.etRemark = etRemark;
        this.inputName = inputName;
        this.inputDesignation = inputDesignation;
        this.inputDepartment = inputDepartment;
        this.inputLocation = inputLocation;
        this.inputDayStart = inputDayStart;
        this.inputEmail = inputEmail;
        this.inputTel = inputTel;
        this.inputAddress = inputAddress;
        this.inputCity = inputCity;
        this.inputPinCode = inputPinCode;
        this.inputState = inputState;
        this.inputCountry = inputCountry;
        this.loFirst = loFirst;
        this.loSecond = loSecond;
        this.rplSubmit = rplSubmit;
        this.scrollView = scrollView;
        this.spinnerDesignation = spinnerDesignation;
        this.spinnerDepartment = spinnerDepartment;
        this.spinnerLocation = spinnerLocation;
        this.spinnerState = spinnerState;
        this.spinnerCountry = spinnerCountry;
        this.tvError = tvError;
    }
}
