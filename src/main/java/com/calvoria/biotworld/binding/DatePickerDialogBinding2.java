/*
 * Holds the views of a dialog layout: a date picker, a header and a footer, a search EditText with
 * a TextInputLayout, and a result list. The constructor passes the base arguments to
 * ViewDataBinding and stores each view in a public final field that callers read directly. No
 * field is reassigned afterward.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.custom.MyDatePickerNew;
import com.calvoria.biotworld.custom.MyDialogFooter;
import com.calvoria.biotworld.custom.MyDialogHeader;

public abstract class DatePickerDialogBinding2 extends ViewDataBinding {

    public final MyDatePickerNew datePicker;
    public final MyDialogFooter footer;
    public final MyDialogHeader header;
    public final EditText searchInput;
    public final TextInputLayout searchLayout;
    public final RecyclerView resultList;

    protected DatePickerDialogBinding2(Object bindingComponent, View root, int localeFieldId
            , MyDatePickerNew datePicker
            , MyDialogFooter footer
            , MyDialogHeader header
            , EditText searchInput
            , TextInputLayout searchLayout
            , RecyclerView resultList) {
        // The third argument is ViewDataBinding's count of observed local fields.
        super(bindingComponent, root, localeFieldId);
        this.datePicker = datePicker;
        this.footer = footer;
        this.header = header;
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
        this.resultList = resultList;
    }
}
