package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.calvoria.biotworld.custom.MyInputField;
import com.calvoria.biotworld.custom.MySpinnerNew;

/**
 * Holds all 39 views of the profile edit screen. Each is assigned once from the constructor
 * argument of the same name.
 */
public abstract class ProfileEditBinding extends ViewDataBinding {

    public final CountryCodePicker countryPicker;
    public final TextInputEditText nameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText addressInput;
    public final TextInputEditText cityInput;
    public final TextInputEditText stateInput;
    public final TextInputEditText timezoneInput;
    public final TextInputEditText empIdInput;
    public final TextInputEditText zipInput;
    public final ImageView photoImage;
    public final ImageView pickIcon;
    public final ImageView removeIcon;
    public final TextInputLayout nameLayout;
    public final TextInputLayout emailLayout;
    /**
     * The phone, address, city and state entries exist both as a TextInputEditText and as a
     * MyInputField. These are separate fields of different types.
     */
    public final MyInputField phoneField;
    public final MyInputField addressField;
    public final MyInputField cityField;
    public final MyInputField joiningDateText;
    public final TextInputLayout zipLayout;
    public final TextInputLayout nameInputLayout;
    public final TextInputLayout dobLayout;
    public final TextInputLayout genderLayout;
    public final MyInputField reportingManagerText;
    public final TextInputLayout maritalLayout;
    public final TextInputLayout bloodLayout;
    public final TextInputLayout religionLayout;
    public final RelativeLayout headerLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final RippleView saveButton;
    public final ScrollView scrollView;
    public final MySpinnerNew spinnerGender;
    public final MySpinnerNew spinnerNationality;
    public final MySpinnerNew spinnerMarital;
    public final MySpinnerNew spinnerBlood;
    public final MySpinnerNew spinnerReligion;
    /**
     * toolbar is typed AppBarBinding, a class in this package, not a widget.
     */
    public final AppBarBinding toolbar;
    public final TextView titleText;

    /**
     * Arguments bind by position. Same-type groups are large: nine TextInputEditText in a row,
     * nine TextInputLayout spread through the list, five MyInputField, five MySpinnerNew and three
     * ImageView. A swap inside any group compiles and binds the wrong view, for example timezoneInput
     * receiving the employee-ID input.
     */
    protected ProfileEditBinding(Object bindingComponent, View root, int localeFieldId
            , CountryCodePicker countryPicker
            , TextInputEditText nameInput
            , TextInputEditText emailInput
            , TextInputEditText phoneInput
            , TextInputEditText addressInput
            , TextInputEditText cityInput
            , TextInputEditText stateInput
            , TextInputEditText timezoneInput
            , TextInputEditText empIdInput
            , TextInputEditText zipInput
            , ImageView photoImage
            , ImageView pickIcon
            , ImageView removeIcon
            , TextInputLayout nameLayout
            , TextInputLayout emailLayout
            , MyInputField phoneField
            , MyInputField addressField
            , MyInputField cityField
            , MyInputField joiningDateText
            , TextInputLayout zipLayout
            , TextInputLayout nameInputLayout
            , TextInputLayout dobLayout
            , TextInputLayout genderLayout
            , MyInputField reportingManagerText
            , TextInputLayout maritalLayout
            , TextInputLayout bloodLayout
            , TextInputLayout religionLayout
            , RelativeLayout headerLayout
            , LinearLayout contentLayout
            , LinearLayout footerLayout
            , RippleView saveButton
            , ScrollView scrollView
            , MySpinnerNew spinnerGender
            , MySpinnerNew spinnerNationality
            , MySpinnerNew spinnerMarital
            , MySpinnerNew spinnerBlood
            , MySpinnerNew spinnerReligion
            , AppBarBinding toolbar
            , TextView titleText) {
        // None of the fields below are set while the superclass constructor runs.
        super(bindingComponent, root, localeFieldId);
        this.countryPicker = countryPicker;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.stateInput = stateInput;
        this.timezoneInput = timezoneInput;
        this.empIdInput = empIdInput;
        this.zipInput = zipInput;
        this.photoImage = photoImage;
        this.pickIcon = pickIcon;
        this.removeIcon = removeIcon;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneField = phoneField;
        this.addressField = addressField;
        this.cityField = cityField;
        this.joiningDateText = joiningDateText;
        this.zipLayout = zipLayout;
        this.nameInputLayout = nameInputLayout;
        this.dobLayout = dobLayout;
        this.genderLayout = genderLayout;
        this.reportingManagerText = reportingManagerText;
        this.maritalLayout = maritalLayout;
        this.bloodLayout = bloodLayout;
        this.religionLayout = religionLayout;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.saveButton = saveButton;
        this.scrollView = scrollView;
        this.spinnerGender = spinnerGender;
        this.spinnerNationality = spinnerNationality;
        this.spinnerMarital = spinnerMarital;
        this.spinnerBlood = spinnerBlood;
        this.spinnerReligion = spinnerReligion;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
