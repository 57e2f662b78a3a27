package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a phone entry form with a country code picker, phone and name inputs, a clear
 * icon and a submit button.
 */
public abstract class PhoneInputBinding extends ViewDataBinding {

    public final com.hbb20.CountryCodePicker countryPicker;

    public final EditText phoneInput;

    public final EditText nameInput;

    public final android.widget.ImageView clearIcon;

    public final com.google.android.material.textfield.TextInputLayout phoneLayout;

    public final com.andexert.library.RippleView submitButton;

    public final TextView label;

    /**
     * phoneInput and nameInput are both EditTexts, so swapping them in a subclass call still
     * compiles.
     */
    protected PhoneInputBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.hbb20.CountryCodePicker countryPicker
            , EditText phoneInput, EditText nameInput
            , android.widget.ImageView clearIcon, com.google.android.material.textfield.TextInputLayout phoneLayout, com.andexert.library.RippleView submitButton
            , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryPicker = countryPicker;
        this.phoneInput = phoneInput;
        this.nameInput = nameInput;
        this.clearIcon = clearIcon;
        this.phoneLayout = phoneLayout;
        this.submitButton = submitButton;
        this.label = label;
    }

}
