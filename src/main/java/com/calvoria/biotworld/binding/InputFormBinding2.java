/*
 * Field values come from a subclass constructor and never change afterwards. The type adds no
 * binding variables and no rebinding logic of its own.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for a text input form with cancel and submit ripples and a message line.
 */
public abstract class InputFormBinding2 extends ViewDataBinding {
    @NonNull
    public final EditText inputField;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final RippleView rplCancel;
    @NonNull
    public final RippleView rplSubmit;
    @NonNull
    public final TextView messageText;

    /**
     * rplCancel and rplSubmit are both RippleView, so a subclass that swaps them still compiles,
     * and code reading rplCancel would then get the other ripple. The parameter order is the only
     * thing that keeps them apart.
     */
    protected InputFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inputField
        , TextInputLayout inputLayout
        , RippleView rplCancel
        , RippleView rplSubmit
        , TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.rplCancel = rplCancel;
        this.rplSubmit = rplSubmit;
        this.messageText = messageText;
    }
}
