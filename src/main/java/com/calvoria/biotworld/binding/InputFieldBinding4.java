/*
 * Holds an input row's three views, a TextInputEditText, a TextInputLayout and a LinearLayout, in
 * public final fields that the constructor sets once.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFieldBinding4 extends ViewDataBinding {

    public final TextInputEditText textInput;
    public final TextInputLayout inputLayout;
    public final LinearLayout rootLayout;

    /**
     * Has the same three parameter types in the same order as SecondaryInputFieldBinding.
     */
    protected InputFieldBinding4(Object bindingComponent, View root, int localeFieldId
            , TextInputEditText textInput
            , TextInputLayout inputLayout
            , LinearLayout rootLayout) {
        super(bindingComponent, root, localeFieldId);
        this.textInput = textInput;
        this.inputLayout = inputLayout;
        this.rootLayout = rootLayout;
    }
}
