/*
 * Holds final references to a text input (an EditText and a TextInputLayout), an action RippleView
 * and two label TextViews. A subclass sets them once through the protected constructor.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EditTextInputBinding extends ViewDataBinding {
    @NonNull
    public final EditText input;
    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final RippleView actionButton;

    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;

    /**
     * Hands the binding component, root and local field count to ViewDataBinding first, as Java
     * requires, and then stores the five views. Non-null is declared but not enforced here.
     */
    protected EditTextInputBinding (Object _bindingComponent, View _root, int _localFieldCount
        , EditText input
        , TextInputLayout inputLayout
        , RippleView actionButton
        , TextView labelOne
        , TextView labelTwo

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.inputLayout = inputLayout;
        this.actionButton = actionButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;

    }
}
