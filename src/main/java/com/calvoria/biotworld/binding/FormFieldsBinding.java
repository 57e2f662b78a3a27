/*
 * Declares every view that a data-entry form layout exposes as a public final field, so a concrete
 * subclass can look them up once and callers can reach them directly. The only behavior is the
 * constructor. It forwards the binding component, root and local field count to ViewDataBinding,
 * then stores each view argument in its field. Subclasses must pass views in exactly the parameter
 * order declared here.
 */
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
 * different wrappers: address, first name, GST, last name, time zone, user id and zip code are
 * TextInputLayout, while department, designation, date of birth, date of joining and reporting
 * manager are MyInputField.
 */
public abstract class FormFieldsBinding extends ViewDataBinding {

    public final TextInputEditText etAddress;
    public final TextInputEditText etFirstName;
    public final TextInputEditText etGst;
    public final TextInputEditText etLastName;
    public final TextInputEditText etTimezone;
    public final TextInputEditText etUserId;
    public final TextInputEditText etZipCode;
    public final TextInputLayout inputAddress;
    public final MyInputField inputDepartment;
    public final MyInputField inputDesignation;
    public final MyInputField inputDob;
    /**
     * extraField sits among the MyInputField fields and is filled from the twelfth view argument,
     * between inputDob and inputFirstName.
     */
    public final MyInputField extraField;
    public final TextInputLayout inputFirstName;
    public final TextInputLayout inputGst;
    public final TextInputLayout inputLastName;
    public final MyInputField inputReportingManager;
    public final TextInputLayout inputTimeZone;
    public final TextInputLayout inputUserId;
    public final TextInputLayout inputZipcode;
    public final LinearLayout topRow;
    public final LinearLayout formLayout;
    public final RippleView submitButton;
    public final ScrollView scrollView;
    /**
     * spinnerOne to spinnerFive share one type and differ only by their position in the
     * constructor. That position decides which spinner view each name refers to.
     */
    public final MySpinnerNew spinnerOne;
    public final MySpinnerNew spinnerTwo;
    public final MySpinnerNew spinnerThree;
    public final MySpinnerNew spinnerFour;
    public final MySpinnerNew spinnerFive;
    public final TextView tvTitle;

    /**
     * Arguments are matched by position only, and several parameters share a type: seven
     * TextInputEditText, seven TextInputLayout, five MyInputField and five MySpinnerNew. Swapping
     * two of the same type still compiles but puts a view in the wrong field. No argument is
     * checked, so a null passed here stays null in its final field for the binding's lifetime.
     */
    protected FormFieldsBinding(Object bindingComponent, View root, int localFieldCount, TextInputEditText etAddress, TextInputEditText etFirstName, TextInputEditText etGst, TextInputEditText etLastName, TextInputEditText etTimezone, TextInputEditText etUserId, TextInputEditText etZipCode, TextInputLayout inputAddress, MyInputField inputDepartment, MyInputField inputDesignation, MyInputField inputDob, MyInputField extraField, TextInputLayout inputFirstName, TextInputLayout inputGst, TextInputLayout inputLastName, MyInputField inputReportingManager, TextInputLayout inputTimeZone, TextInputLayout inputUserId, TextInputLayout inputZipcode, LinearLayout topRow, LinearLayout formLayout, RippleView submitButton, ScrollView scrollView, MySpinnerNew spinnerOne, MySpinnerNew spinnerTwo, MySpinnerNew spinnerThree, MySpinnerNew spinnerFour, MySpinnerNew spinnerFive, TextView tvTitle) {
        // The superclass receives localFieldCount before any field is assigned, so its constructor
        // cannot see these views.
        super(bindingComponent, root, localFieldCount);
        this.etAddress = etAddress;
        this.etFirstName = etFirstName;
        this.etGst = etGst;
        this.etLastName = etLastName;
        this.etTimezone = etTimezone;
        this.etUserId = etUserId;
        this.etZipCode = etZipCode;
        this.inputAddress = inputAddress;
        this.inputDepartment = inputDepartment;
        this.inputDesignation = inputDesignation;
        this.inputDob = inputDob;
        this.extraField = extraField;
        this.inputFirstName = inputFirstName;
        this.inputGst = inputGst;
        this.inputLastName = inputLastName;
        this.inputReportingManager = inputReportingManager;
        this.inputTimeZone = inputTimeZone;
        this.inputUserId = inputUserId;
        this.inputZipcode = inputZipcode;
        this.topRow = topRow;
        this.formLayout = formLayout;
        this.submitButton = submitButton;
        this.scrollView = scrollView;
        this.spinnerOne = spinnerOne;
        this.spinnerTwo = spinnerTwo;
        this.spinnerThree = spinnerThree;
        this.spinnerFour = spinnerFour;
        this.spinnerFive = spinnerFive;
        this.tvTitle = tvTitle;
    }
}
