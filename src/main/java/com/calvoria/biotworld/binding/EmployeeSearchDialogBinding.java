/*
 * Holds the views of a search dialog: header, footer, date picker, input field, employee search
 * view and spinner, along with a LinearLayout container. The constructor forwards the base
 * arguments to ViewDataBinding and copies each view argument, by position, into a public final
 * field.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.custom.MyDatePickerNew;
import com.calvoria.biotworld.custom.MyDialogFooter;
import com.calvoria.biotworld.custom.MyDialogHeader;
import com.calvoria.biotworld.custom.MyInputField;
import com.calvoria.biotworld.custom.MySpinner;
import com.calvoria.biotworld.custom.SearchEmployeeView;

public abstract class EmployeeSearchDialogBinding extends ViewDataBinding {

    public final MyDialogFooter footer;
    public final MyDialogHeader header;
    public final MyDatePickerNew datePicker;
    public final LinearLayout container;
    public final MyInputField inputField;
    public final SearchEmployeeView searchView;
    public final MySpinner spinner;

    /**
     * Arguments bind by position, so a concrete subclass must pass the seven views in exactly this
     * order: footer before header, then picker, container, input, search view and spinner.
     */
    protected EmployeeSearchDialogBinding(Object bindingComponent, View root, int localeFieldId
            , MyDialogFooter footer
            , MyDialogHeader header
            , MyDatePickerNew datePicker
            , LinearLayout container
            , MyInputField inputField
            , SearchEmployeeView searchView
            , MySpinner spinner) {
        super(bindingComponent, root, localeFieldId);
        this.footer = footer;
        this.header = header;
        this.datePicker = datePicker;
        this.container = container;
        this.inputField = inputField;
        this.searchView = searchView;
        this.spinner = spinner;
    }
}
