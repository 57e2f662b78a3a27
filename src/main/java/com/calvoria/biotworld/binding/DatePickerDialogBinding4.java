package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class holding a dialog's views: header, footer, two date pickers, an input field and an
 * employee search. Subclasses find the views and pass them in.
 */
public abstract class DatePickerDialogBinding4 extends ViewDataBinding {
    @NonNull
    public final com.calvoria.biotworld.custom.MyDialogFooter footer;
    @NonNull
    public final com.calvoria.biotworld.custom.MyDialogHeader header;
    @NonNull
    public final com.calvoria.biotworld.custom.MyDatePickerNew startDatePicker;
    @NonNull
    public final com.calvoria.biotworld.custom.MyDatePickerNew endDatePicker;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final com.calvoria.biotworld.custom.MyInputField inputField;
    @NonNull
    public final com.calvoria.biotworld.custom.SearchEmployeeView employeeSearch;

    protected DatePickerDialogBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , com.calvoria.biotworld.custom.MyDialogFooter footer
        , com.calvoria.biotworld.custom.MyDialogHeader header
        , com.calvoria.biotworld.custom.MyDatePickerNew startDatePicker
        , com.calvoria.biotworld.custom.MyDatePickerNew endDatePicker
        , android.widget.LinearLayout contentLayout
        , com.calvoria.biotworld.custom.MyInputField inputField
        , com.calvoria.biotworld.custom.SearchEmployeeView employeeSearch
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footer = footer;
        this.header = header;
        this.startDatePicker = startDatePicker;
        this.endDatePicker = endDatePicker;
        this.contentLayout = contentLayout;
        this.inputField = inputField;
        this.employeeSearch = employeeSearch;
    }

}
