package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for a text input form with submit and cancel ripples and a message line.
 */
public abstract class InputFormBinding2 extends ViewDataBinding {
    @NonNull
    public final EditText inputField;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final RippleView submitButton;
    @NonNull
    public final RippleView cancelButton;
    @NonNull
    public final TextView messageText;

    protected InputFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inputField
        , TextInputLayout inputLayout
        , RippleView submitButton
        , RippleView cancelButton
        , TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.messageText = messageText;
    }
}
