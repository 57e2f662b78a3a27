/*
 * Keeps the views of a dialog layout: a custom header and footer, two MyDatePickerNew pickers, a
 * MyInputField, a SearchEmployeeView and the LinearLayout around them. A subclass supplies the
 * views through the protected constructor, which stores each in a public final field. The class
 * adds no binding behaviour.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DatePickerDialogBinding4 extends ViewDataBinding {
    @NonNull
    public final com.calvoria.biotworld.custom.MyDialogFooter footer;
    @NonNull
    public final com.calvoria.biotworld.custom.MyDialogHeader header;
    @NonNull
    public final com.calvoria.biotworld.custom.MyDatePickerNew fromDate;
    @NonNull
    public final com.calvoria.biotworld.custom.MyDatePickerNew toDate;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final com.calvoria.biotworld.custom.MyInputField reason;
    @NonNull
    public final com.calvoria.biotworld.custom.SearchEmployeeView employee;

    /**
     * fromDate and toDate share a type and sit next to each other, so a subclass must pass the
     * from picker first and then the to picker. Swapping them still compiles.
     */
    protected DatePickerDialogBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , com.calvoria.biotworld.custom.MyDialogFooter footer
        , com.calvoria.biotworld.custom.MyDialogHeader header
        , com.calvoria.biotworld.custom.MyDatePickerNew fromDate
        , com.calvoria.biotworld.custom.MyDatePickerNew toDate
        , android.widget.LinearLayout container
        , com.calvoria.biotworld.custom.MyInputField reason
        , com.calvoria.biotworld.custom.SearchEmployeeView employee
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footer = footer;
        this.header = header;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.container = container;
        this.reason = reason;
        this.employee = employee;
    }

}
