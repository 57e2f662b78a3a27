package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.custom.MyDurationPickerNew;
import com.calvoria.biotworld.custom.MyInputField;
import com.calvoria.biotworld.custom.MySpinner;

/**
 * Holds the views of a form layout. It evaluates no bindings and only keeps references supplied by
 * a subclass.
 */
public abstract class FormBinding3 extends ViewDataBinding {

    public final CheckBox checkBoxOne;
    public final CheckBox checkBoxTwo;
    public final CheckBox checkBoxThree;
    public final CheckBox checkBoxFour;
    public final CheckBox checkBoxFive;
    public final CheckBox checkBoxSix;

    /**
     * These are four independent pickers of one type. Nothing in this class ties a from value to
     * its to value.
     */
    public final MyDurationPickerNew durationFrom;
    public final MyDurationPickerNew durationTo;

    public final MyDurationPickerNew durationOne;
    public final MyDurationPickerNew durationTwo;

    public final EditText reasonEdit;

    public final MyInputField inputField;

    public final TextView label;

    public final RelativeLayout layoutOne;
    public final RelativeLayout layoutTwo;

    public final LinearLayout container;

    public final RippleView ripple;

    public final MySpinner spinner;

    /**
     * Eighteen views arrive by position, including six CheckBoxes and four MyDurationPickerNew in
     * a row. Callers must keep this exact order, because a swap within those runs still compiles.
     */
    protected FormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                           CheckBox checkBoxOne, CheckBox checkBoxTwo, CheckBox checkBoxThree,
                           CheckBox checkBoxFour, CheckBox checkBoxFive, CheckBox checkBoxSix,
                           MyDurationPickerNew durationFrom,
                           MyDurationPickerNew durationTo,
                           MyDurationPickerNew durationOne, MyDurationPickerNew durationTwo,
                           EditText reasonEdit, MyInputField inputField, TextView label,
                           RelativeLayout layoutOne, RelativeLayout layoutTwo, LinearLayout container,
                           RippleView ripple, MySpinner spinner) {

        // Fields are assigned after super returns, so they are null while the ViewDataBinding
        // constructor runs.
        super(_bindingComponent, _root, _localFieldCount);

        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.checkBoxThree = checkBoxThree;
        this.checkBoxFour = checkBoxFour;
        this.checkBoxFive = checkBoxFive;
        this.checkBoxSix = checkBoxSix;

        this.durationFrom = durationFrom;
        this.durationTo = durationTo;

        this.durationOne = durationOne;
        this.durationTwo = durationTwo;

        this.reasonEdit = reasonEdit;

        this.inputField = inputField;

        this.label = label;

        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;

        this.container = container;

        this.ripple = ripple;

        this.spinner = spinner;
    }

}
