/*
 * Holds the views of a dialog form layout built from the app's custom header, footer, picker,
 * input and employee-search widgets inside a LinearLayout. A concrete subclass locates the views
 * and passes them in. The constructor stores each one as a public final field, so callers reach
 * the views without lookups.
 */
package com.calvoria.biotworld.binding;

import androidx.databinding.ViewDataBinding;

public abstract class DialogFormBinding2 extends ViewDataBinding {

    // views
    public final com.calvoria.biotworld.custom.MyDialogFooter footer;

    public final com.calvoria.biotworld.custom.MyDialogHeader header;

    public final com.calvoria.biotworld.custom.MyDatePickerNew datePicker;

    public final com.calvoria.biotworld.custom.MyInputField nameInput;

    public final android.widget.LinearLayout container;

    public final com.calvoria.biotworld.custom.MyInputField reasonInput;

    public final com.calvoria.biotworld.custom.SearchEmployeeView employeeSearch;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its per-field observer storage from it.
     * The view arguments are stored as given, and a null argument stays null in its field.
     */
    protected DialogFormBinding2(Object bindingComponent, android.view.View root, int localFieldCount
        , com.calvoria.biotworld.custom.MyDialogFooter footer
        , com.calvoria.biotworld.custom.MyDialogHeader header
        , com.calvoria.biotworld.custom.MyDatePickerNew datePicker
        , com.calvoria.biotworld.custom.MyInputField nameInput
        , android.widget.LinearLayout container
        , com.calvoria.biotworld.custom.MyInputField reasonInput
        , com.calvoria.biotworld.custom.SearchEmployeeView employeeSearch
    ) {
        super(bindingComponent, root, localFieldCount);
        this.footer = footer;
        this.header = header;
        this.datePicker = datePicker;
        this.nameInput = nameInput;
        this.container = container;
        this.reasonInput = reasonInput;
        this.employeeSearch = employeeSearch;
    }
}
