package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Has the same three-view shape as InputFieldBinding4 under other names. The two are separate
 * types and cannot stand in for each other.
 */
public abstract class SecondaryInputFieldBinding extends ViewDataBinding {

    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final LinearLayout passwordRoot;

    /**
     * Each parameter type differs, so argument order mistakes fail at compile time.
     */
    protected SecondaryInputFieldBinding(Object bindingComponent, View root, int localeFieldId
            , TextInputEditText passwordInput
            , TextInputLayout passwordLayout
            , LinearLayout passwordRoot) {
        super(bindingComponent, root, localeFieldId);
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.passwordRoot = passwordRoot;
    }
}
