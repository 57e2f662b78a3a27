/*
 * Holds every view of a profile editing screen: a country code picker, nine TextInputEditText,
 * nine TextInputLayout, five MyInputField, five MySpinnerNew, three images, a save ripple, scroll
 * and layout containers, a title, and an AppBarBinding named toolbar. The constructor passes the
 * first three arguments to ViewDataBinding and then copies the other thirty-nine, by position,
 * into public final fields of the same names. Callers read the fields directly. None is reassigned
 * after construction, so each view has to be wired correctly in the one constructor call.
 */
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

public abstract class ProfileEditBinding extends ViewDataBinding {

    public final CountryCodePicker countryPicker;
    public final TextInputEditText etAddress;
    public final TextInputEditText etCompanyName;
    public final TextInputEditText etEmail;
    public final TextInputEditText etFirstName;
    public final TextInputEditText etLastName;
    public final TextInputEditText etMobileNumber;
    /**
     * timezoneInput, empIdInput and zipInput share the TextInputEditText type with the six
     * et-prefixed fields above, so their position in the argument list alone decides which view
     * each holds.
     */
    public final TextInputEditText timezoneInput;
    public final TextInputEditText empIdInput;
    public final TextInputEditText zipInput;
    /**
     * photoImage, pickIcon and removeIcon are all ImageView, listed right after the edit fields.
     */
    public final ImageView photoImage;
    public final ImageView pickIcon;
    public final ImageView removeIcon;
    public final TextInputLayout inputAddress;
    public final TextInputLayout inputCompanyName;
    /**
     * inputDepartment, inputDesignation, inputDob and joiningDateText are typed MyInputField while
     * the fields around them are TextInputLayout. reportingManagerText further down is the fifth
     * MyInputField.
     */
    public final MyInputField inputDepartment;
    public final MyInputField inputDesignation;
    public final MyInputField inputDob;
    public final MyInputField joiningDateText;
    public final TextInputLayout inputEmail;
    public final TextInputLayout nameInputLayout;
    public final TextInputLayout inputLastName;
    public final TextInputLayout inputMobile;
    public final MyInputField reportingManagerText;
    public final TextInputLayout inputTimeZone;
    public final TextInputLayout inputUserId;
    public final TextInputLayout inputZipcode;
    public final RelativeLayout headerLayout;
    /**
     * contentLayout and loView are both LinearLayout, another same-type pair, so swapping them
     * also compiles.
     */
    public final LinearLayout contentLayout;
    public final LinearLayout loView;
    public final RippleView saveButton;
    public final ScrollView scrollView;
    /**
     * Five MySpinnerNew fields in a row. As with the other same-type groups, position in the
     * argument list is the only thing that keeps city, country, date format, state and time format
     * apart.
     */
    public final MySpinnerNew spinnerCity;
    public final MySpinnerNew spinnerCountry;
    public final MySpinnerNew spinnerDateFormat;
    public final MySpinnerNew spinnerState;
    public final MySpinnerNew spinnerTimeFormat;
    /**
     * toolbar is typed AppBarBinding, not a View. It is stored like the others and is set only
     * through this constructor.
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
            , TextInputEditText etAddress
            , TextInputEditText etCompanyName
            , TextInputEditText etEmail
            , TextInputEditText etFirstName
            , TextInputEditText etLastName
            , TextInputEditText etMobileNumber
            , TextInputEditText timezoneInput
            , TextInputEditText empIdInput
            , TextInputEditText zipInput
            , ImageView photoImage
            , ImageView pickIcon
            , ImageView removeIcon
            , TextInputLayout inputAddress
            , TextInputLayout inputCompanyName
            , MyInputField inputDepartment
            , MyInputField inputDesignation
            , MyInputField inputDob
            , MyInputField joiningDateText
            , TextInputLayout inputEmail
            , TextInputLayout nameInputLayout
            , TextInputLayout inputLastName
            , TextInputLayout inputMobile
            , MyInputField reportingManagerText
            , TextInputLayout inputTimeZone
            , TextInputLayout inputUserId
            , TextInputLayout inputZipcode
            , RelativeLayout headerLayout
            , LinearLayout contentLayout
            , LinearLayout loView
            , RippleView saveButton
            , ScrollView scrollView
            , MySpinnerNew spinnerCity
            , MySpinnerNew spinnerCountry
            , MySpinnerNew spinnerDateFormat
            , MySpinnerNew spinnerState
            , MySpinnerNew spinnerTimeFormat
            , AppBarBinding toolbar
            , TextView titleText) {
        // The third argument is ViewDataBinding's count of observed local fields. A binding with
        // no observed fields passes 0.
        super(bindingComponent, root, localeFieldId);
        // Each field takes the parameter of the same name, in declaration order, so a mismatch
        // shows up as a name that differs between the two sides of an assignment.
        this.countryPicker = countryPicker;
        this.etAddress = etAddress;
        this.etCompanyName = etCompanyName;
        this.etEmail = etEmail;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etMobileNumber = etMobileNumber;
        this.timezoneInput = timezoneInput;
        this.empIdInput = empIdInput;
        this.zipInput = zipInput;
        this.photoImage = photoImage;
        this.pickIcon = pickIcon;
        this.removeIcon = removeIcon;
        this.inputAddress = inputAddress;
        this.inputCompanyName = inputCompanyName;
        this.inputDepartment = inputDepartment;
        this.inputDesignation = inputDesignation;
        this.inputDob = inputDob;
        this.joiningDateText = joiningDateText;
        this.inputEmail = inputEmail;
        this.nameInputLayout = nameInputLayout;
        this.inputLastName = inputLastName;
        this.inputMobile = inputMobile;
        this.reportingManagerText = reportingManagerText;
        this.inputTimeZone = inputTimeZone;
        this.inputUserId = inputUserId;
        this.inputZipcode = inputZipcode;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.loView = loView;
        this.saveButton = saveButton;
        this.scrollView = scrollView;
        this.spinnerCity = spinnerCity;
        this.spinnerCountry = spinnerCountry;
        this.spinnerDateFormat = spinnerDateFormat;
        this.spinnerState = spinnerState;
        this.spinnerTimeFormat = spinnerTimeFormat;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
