/*
 * Holds a row's TextInputEditText, its TextInputLayout and the LinearLayout around them. The
 * constructor forwards the base arguments to ViewDataBinding and stores each view once.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SecondaryInputFieldBinding extends ViewDataBinding {

    public final TextInputEditText etDate;
    public final TextInputLayout inputDate;
    public final LinearLayout loRow;

    /**
     * Each parameter has a different type, given in the order edit field, layout, row.
     */
    protected SecondaryInputFieldBinding(Object bindingComponent, View root, int localeFieldId
            , TextInputEditText etDate
            , TextInputLayout inputDate
            , LinearLayout loRow) {
        super(bindingComponent, root, localeFieldId);
        this.etDate = etDate;
        this.inputDate = inputDate;
        this.loRow = loRow;
    }
}
