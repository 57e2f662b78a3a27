/*
 * Keeps references to a Material text input: the TextInputEditText, its TextInputLayout and an
 * outer LinearLayout. The base ViewDataBinding is built before the three fields are assigned.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InputFieldBinding5 extends ViewDataBinding {

    // views
    public final com.google.android.material.textfield.TextInputEditText inputEditText;
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    public final android.widget.LinearLayout inputContainer;

    /**
     * The three parameters have distinct types, so a subclass cannot pass them in the wrong order
     * without a compile error.
     */
    protected InputFieldBinding5(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.textfield.TextInputEditText inputEditText
            , com.google.android.material.textfield.TextInputLayout inputLayout
            , android.widget.LinearLayout inputContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
        this.inputContainer = inputContainer;
    }

}
