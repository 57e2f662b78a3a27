/*
 * Holds a Material TextInputEditText, a plain EditText, two TextInputLayouts and their
 * LinearLayout container as public final fields. The protected constructor sets them once from
 * views a subclass supplies.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextInputBinding5 extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputEdit;
    @NonNull
    public final android.widget.EditText plainEdit;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout secondInputLayout;
    @NonNull
    public final android.widget.LinearLayout inputContainer;

    /**
     * inputLayout and secondInputLayout share a type and bind by position only, so a swapped call
     * still compiles. Because TextInputEditText extends EditText, the plainEdit parameter also
     * accepts a Material field.
     */
    protected TextInputBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText inputEdit
        , android.widget.EditText plainEdit
        , com.google.android.material.textfield.TextInputLayout inputLayout
        , com.google.android.material.textfield.TextInputLayout secondInputLayout
        , android.widget.LinearLayout inputContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.plainEdit = plainEdit;
        this.inputLayout = inputLayout;
        this.secondInputLayout = secondInputLayout;
        this.inputContainer = inputContainer;
    }

}
