/*
 * Holds final references to a text input, its surrounding TextInputLayout and a containing
 * LinearLayout, set once by a subclass constructor.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFieldBinding extends ViewDataBinding {
    // Views
    public final TextInputEditText inputEdit;
    public final TextInputLayout inputLayout;
    public final LinearLayout inputContainer;

    protected InputFieldBinding(Object bindingComponent
            , View root
            , int localFieldCount
            , TextInputEditText inputEdit
            , TextInputLayout inputLayout
            , LinearLayout inputContainer) {
        // The superclass is initialised first; the three final fields take the views in parameter
        // order, and none can be reassigned later.
        super(bindingComponent, root, localFieldCount);
        this.inputEdit = inputEdit;
        this.inputLayout = inputLayout;
        this.inputContainer = inputContainer;
    }
}
