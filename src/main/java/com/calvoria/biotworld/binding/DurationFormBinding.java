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
 * Base for a dialog form with name, time, date, note, label, amount and code inputs, a duration
 * picker and an option list.
 */
public abstract class DurationFormBinding extends ViewDataBinding {
    // Views
    public final MyDialogHeader dialogHeader;
    public final TextInputLayout nameLayout;
    public final TextInputLayout startTimeLayout;
    public final TextInputLayout endTimeLayout;
    public final TextInputLayout startDateLayout;
    public final TextInputLayout endDateLayout;
    public final TextInputLayout noteLayout;
    public final TextInputLayout labelLayout;
    public final TextInputLayout amountLayout;
    public final EditText nameEdit;
    public final EditText startTimeEdit;
    public final EditText endTimeEdit;
    public final EditText startDateEdit;
    public final EditText endDateEdit;
    public final EditText noteEdit;
    public final EditText labelEdit;
    public final EditText amountEdit;
    /**
     * codeEdit is the only EditText without a matching TextInputLayout field.
     */
    public final EditText codeEdit;
    public final RecyclerView optionList;
    public final MyDurationPicker durationPicker;
    public final RelativeLayout startTimeRow;
    public final RelativeLayout endTimeRow;
    public final RelativeLayout startDateRow;
    public final RelativeLayout endDateRow;
    public final RippleView saveButton;

    /**
     * Parameters run in type groups: header, picker, nine EditTexts, eight TextInputLayouts, four
     * RelativeLayout rows, save button, option list. This differs from the field order. Within a
     * group the types match, so a misplaced argument compiles and binds, for example, endTimeEdit
     * to the start-time view.
     */
    protected DurationFormBinding(Object bindingComponent
            , View root
            , int localFieldCount
            , MyDialogHeader dialogHeader
            , MyDurationPicker durationPicker
            , EditText nameEdit
            , EditText startTimeEdit
            , EditText endTimeEdit
            , EditText startDateEdit
            , EditText endDateEdit
            , EditText noteEdit
            , EditText labelEdit
            , EditText amountEdit
            , EditText codeEdit
            , TextInputLayout nameLayout
            , TextInputLayout startTimeLayout
            , TextInputLayout endTimeLayout
            , TextInputLayout startDateLayout
            , TextInputLayout endDateLayout
            , TextInputLayout noteLayout
            , TextInputLayout labelLayout
            , TextInputLayout amountLayout
            , RelativeLayout startTimeRow
            , RelativeLayout endTimeRow
            , RelativeLayout startDateRow
            , RelativeLayout endDateRow
            , RippleView saveButton
            , RecyclerView optionList) {
        // localFieldCount is the observable-field count passed through to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.dialogHeader = dialogHeader;
        this.nameLayout = nameLayout;
        this.startTimeLayout = startTimeLayout;
        this.endTimeLayout = endTimeLayout;
        this.startDateLayout = startDateLayout;
        this.endDateLayout = endDateLayout;
        this.noteLayout = noteLayout;
        this.labelLayout = labelLayout;
        this.amountLayout = amountLayout;
        this.nameEdit = nameEdit;
        this.startTimeEdit = startTimeEdit;
        this.endTimeEdit = endTimeEdit;
        this.startDateEdit = startDateEdit;
        this.endDateEdit = endDateEdit;
        this.noteEdit = noteEdit;
        this.labelEdit = labelEdit;
        this.amountEdit = amountEdit;
        this.codeEdit = codeEdit;
        this.optionList = optionList;
        this.durationPicker = durationPicker;
        this.startTimeRow = startTimeRow;
        this.endTimeRow = endTimeRow;
        this.startDateRow = startDateRow;
        this.endDateRow = endDateRow;
        this.saveButton = saveButton;
    }
}
