/*
 * Holds the views of a settings form: a checkbox, a duration picker, two input fields, two custom
 * radio buttons and a radio group, edit and save ripples, seven spinners, scroll and layout
 * containers, an AppBarBinding named toolbar, and a DeviceWhiteSpace. The constructor hands the
 * base arguments to ViewDataBinding and copies the twenty-one views, by position, into public
 * final fields that callers read directly.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.custom.CustomRadioButton;
import com.calvoria.biotworld.custom.DeviceWhiteSpace;
import com.calvoria.biotworld.custom.MyDurationPickerHhmmss;
import com.calvoria.biotworld.custom.MyInputField;
import com.calvoria.biotworld.custom.MySpinner;

public abstract class SettingsFormBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final MyDurationPickerHhmmss durationPicker;
    public final MyInputField inputField;
    public final MyInputField secondInputField;
    public final RelativeLayout container;
    public final LinearLayout buttonRow;
    /**
     * radioOption1 and radioOption2 are CustomRadioButton, stored apart from optionGroup. The
     * binding itself does not link them to the group.
     */
    public final CustomRadioButton radioOption1;
    public final CustomRadioButton radioOption2;
    public final RadioGroup optionGroup;
    /**
     * rplEdit comes before rplSave in both the field list and the argument list.
     */
    public final RippleView rplEdit;
    public final RippleView rplSave;
    public final NestedScrollView scrollContainer;
    /**
     * The seven spinners are named by ordinal only. Nothing in this class says what each one
     * selects, so argument position is the sole link to its view.
     */
    public final MySpinner spinnerFirst;
    public final MySpinner spinnerSecond;
    public final MySpinner spinnerThird;
    public final MySpinner spinnerFourth;
    public final MySpinner spinnerFifth;
    public final MySpinner spinnerSixth;
    public final MySpinner spinnerSeventh;
    /**
     * toolbar is an AppBarBinding rather than a View, the same type ProfileEditBinding uses for
     * its toolbar field.
     */
    public final AppBarBinding toolbar;
    public final DeviceWhiteSpace emptyStateView;

    /**
     * Arguments bind by position. Several parameters share a type: seven MySpinner, two
     * MyInputField, two CustomRadioButton and two RippleView. Swapping any same-type pair compiles
     * and wires the wrong view, for example handing the save control in as rplEdit. Check
     * each call against this exact order.
     */
    protected SettingsFormBinding(Object bindingComponent, View root, int localeFieldId
            , CheckBox checkBox
            , MyDurationPickerHhmmss durationPicker
            , MyInputField inputField
            , MyInputField secondInputField
            , RelativeLayout container
            , LinearLayout buttonRow
            , CustomRadioButton radioOption1
            , CustomRadioButton radioOption2
            , RadioGroup optionGroup
            , RippleView rplEdit
            , RippleView rplSave
            , NestedScrollView scrollContainer
            , MySpinner spinnerFirst
            , MySpinner spinnerSecond
            , MySpinner spinnerThird
            , MySpinner spinnerFourth
            , MySpinner spinnerFifth
            , MySpinner spinnerSixth
            , MySpinner spinnerSeventh
            , AppBarBinding toolbar
            , DeviceWhiteSpace emptyStateView) {
        // The third argument is ViewDataBinding's count of observed local fields.
        super(bindingComponent, root, localeFieldId);
        // Fields are assigned in declaration order, each from the parameter of the same name.
        this.checkBox = checkBox;
        this.durationPicker = durationPicker;
        this.inputField = inputField;
        this.secondInputField = secondInputField;
        this.container = container;
        this.buttonRow = buttonRow;
        this.radioOption1 = radioOption1;
        this.radioOption2 = radioOption2;
        this.optionGroup = optionGroup;
        this.rplEdit = rplEdit;
        this.rplSave = rplSave;
        this.scrollContainer = scrollContainer;
        this.spinnerFirst = spinnerFirst;
        this.spinnerSecond = spinnerSecond;
        this.spinnerThird = spinnerThird;
        this.spinnerFourth = spinnerFourth;
        this.spinnerFifth = spinnerFifth;
        this.spinnerSixth = spinnerSixth;
        this.spinnerSeventh = spinnerSeventh;
        this.toolbar = toolbar;
        this.emptyStateView = emptyStateView;
    }
}
