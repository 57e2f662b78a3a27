package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for a form with email, password and confirm inputs, text labels and submit and cancel
 * buttons.
 */
public abstract class FormBinding extends ViewDataBinding {
    // Views
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final TextInputLayout confirmLayout;
    public final EditText emailField;
    public final EditText passwordField;
    public final EditText confirmField;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView hintText;
    public final LinearLayout buttonContainer;
    public final RippleView submitButton;
    public final RippleView cancelButton;

    /**
     * Order is the contract with subclasses: three EditTexts, the icon, three TextInputLayouts,
     * then the rest. Same-typed runs (EditTexts, layouts, submit/cancel, title/message/hint)
     * compile under any swap, so keep each argument aligned with its field.
     */
    protected FormBinding(Object bindingComponent
            , View root
            , int localFieldCount
            , EditText emailField
            , EditText passwordField
            , EditText confirmField
            , ImageView iconView
            , TextInputLayout emailLayout
            , TextInputLayout passwordLayout
            , TextInputLayout confirmLayout
            , TextView titleText
            , LinearLayout buttonContainer
            , RippleView submitButton
            , RippleView cancelButton
            , TextView messageText
            , TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.confirmField = confirmField;
        this.iconView = iconView;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.confirmLayout = confirmLayout;
        this.titleText = titleText;
        this.buttonContainer = buttonContainer;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.messageText = messageText;
        this.hintText = hintText;
    }
}
