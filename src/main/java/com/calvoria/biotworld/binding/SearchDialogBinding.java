/*
 * Holds final references to the parts of a search dialog: header and footer views, a date picker,
 * one or two input fields, a content layout and an employee search view. A subclass supplies them
 * all once through the protected constructor, and they are read directly from the public fields.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.custom.MyDatePickerNew;
import com.calvoria.biotworld.custom.MyDialogFooter;
import com.calvoria.biotworld.custom.MyDialogHeader;
import com.calvoria.biotworld.custom.MyInputField;
import com.calvoria.biotworld.custom.SearchEmployeeView;

public abstract class SearchDialogBinding extends ViewDataBinding {
    @NonNull
    public final MyDialogFooter footer;
    @NonNull
    public final MyDialogHeader header;
    @NonNull
    public final MyDatePickerNew datePicker;

    @NonNull
    public final MyInputField inputField;

    @NonNull
    public final LinearLayout contentLayout;
    @Nullable 
    public final MyInputField secondInputField;
    @NonNull
    public final SearchEmployeeView employeeSearch;

    /**
     * Passes the component, root and local field count to ViewDataBinding, then stores each view.
     * secondInputField may be passed as null.
     */
    protected SearchDialogBinding (Object _bindingComponent, View _root, int _localFieldCount
        , MyDialogFooter footer
        , MyDialogHeader header
            , MyDatePickerNew datePicker
        , MyInputField inputField
        , LinearLayout contentLayout
        , MyInputField secondInputField
            , SearchEmployeeView employeeSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footer = footer;
        this.header = header;
        this.datePicker = datePicker;
        this.inputField = inputField;
        this.contentLayout = contentLayout;
        this.secondInputField = secondInputField;
        this.employeeSearch = employeeSearch;

    }
}
