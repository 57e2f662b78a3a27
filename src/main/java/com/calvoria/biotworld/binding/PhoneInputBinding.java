package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a phone entry form with a country code picker, mobile number and email inputs,
 * a logo and a submit button.
 */
public abstract class PhoneInputBinding extends ViewDataBinding {

    public final com.hbb20.CountryCodePicker countryPicker;

    public final EditText etEmail;

    public final EditText etMobileNumber;

    public final android.widget.ImageView imgLogo;

    public final com.google.android.material.textfield.TextInputLayout inputEmail;

    public final com.andexert.library.RippleView submitButton;

    public final TextView label;

    /**
     * etEmail and etMobileNumber are both EditTexts, so swapping them in a subclass call still
     * compiles.
     */
    protected PhoneInputBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.hbb20.CountryCodePicker countryPicker
            , EditText etEmail, EditText etMobileNumber
            , android.widget.ImageView imgLogo, com.google.android.material.textfield.TextInputLayout inputEmail, com.andexert.library.RippleView submitButton
            , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryPicker = countryPicker;
        this.etEmail = etEmail;
        this.etMobileNumber = etMobileNumber;
        this.imgLogo = imgLogo;
        this.inputEmail = inputEmail;
        this.submitButton = submitButton;
        this.label = label;
    }

}
