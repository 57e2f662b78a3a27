package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for a time dialog with a title, day, hour and minute spinners, cancel and confirm
 * ripple buttons, and six MyTimePicker fields in three start and end pairs.
 */
public abstract class TimePickerDialogBinding4 extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.LinearLayout topLayout;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final com.andexert.library.RippleView cancelButton;
    @NonNull
    public final com.andexert.library.RippleView confirmButton;
    @NonNull
    public final android.widget.Spinner daySpinner;
    @NonNull
    public final android.widget.Spinner hourSpinner;
    @NonNull
    public final android.widget.Spinner minuteSpinner;
    /**
     * A nested binding for an included layout, not a View. Its views are reached through its own
     * fields.
     */
    @NonNull
    public final com.calvoria.biotworld.binding.AppBarBinding headerInclude;
    @NonNull
    public final com.calvoria.biotworld.custom.MyTimePicker startTimePicker;
    @NonNull
    public final com.calvoria.biotworld.custom.MyTimePicker endTimePicker;
    @NonNull
    public final com.calvoria.biotworld.custom.MyTimePicker breakStartPicker;
    @NonNull
    public final com.calvoria.biotworld.custom.MyTimePicker breakEndPicker;
    @NonNull
    public final com.calvoria.biotworld.custom.MyTimePicker extraStartPicker;
    @NonNull
    public final com.calvoria.biotworld.custom.MyTimePicker extraEndPicker;

    /**
     * Fields are assigned in parameter order. Pickers and spinners of the same type passed in
     * swapped positions still compile, but each field then points at the wrong view, since nothing
     * checks which view goes where.
     */
    protected TimePickerDialogBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.LinearLayout topLayout
        , android.widget.LinearLayout bottomLayout
        , com.andexert.library.RippleView cancelButton
        , com.andexert.library.RippleView confirmButton
        , android.widget.Spinner daySpinner
        , android.widget.Spinner hourSpinner
        , android.widget.Spinner minuteSpinner
        , com.calvoria.biotworld.binding.AppBarBinding headerInclude
        , com.calvoria.biotworld.custom.MyTimePicker startTimePicker
        , com.calvoria.biotworld.custom.MyTimePicker endTimePicker
        , com.calvoria.biotworld.custom.MyTimePicker breakStartPicker
        , com.calvoria.biotworld.custom.MyTimePicker breakEndPicker
        , com.calvoria.biotworld.custom.MyTimePicker extraStartPicker
        , com.calvoria.biotworld.custom.MyTimePicker extraEndPicker
        ) {
        // _localFieldCount is handed to ViewDataBinding unchanged. It must come first, before any
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.daySpinner = daySpinner;
        this.hourSpinner = hourSpinner;
        this.minuteSpinner = minuteSpinner;
        this.headerInclude = headerInclude;
        this.startTimePicker = startTimePicker;
        this.endTimePicker = endTimePicker;
        this.breakStartPicker = breakStartPicker;
        this.breakEndPicker = breakEndPicker;
        this.extraStartPicker = extraStartPicker;
        this.extraEndPicker = extraEndPicker;
    }

}
