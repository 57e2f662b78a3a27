package com.calvoria.biotworld.binding;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a form with a text input, three RelativeLayout sections, three ripple buttons, a
 * toolbar binding and four texts. All are set once here.
 */
public abstract class FormBinding2 extends ViewDataBinding {

    // views
    public final android.widget.EditText editText;

    public final com.google.android.material.textfield.TextInputLayout inputLayout;

    public final android.widget.RelativeLayout headerLayout;

    public final android.widget.RelativeLayout bodyLayout;

    public final android.widget.RelativeLayout footerLayout;

    public final com.andexert.library.RippleView primaryButton;

    public final com.andexert.library.RippleView secondaryButton;

    public final com.andexert.library.RippleView cancelButton;

    /**
     * Holds the binding of an included layout, not a view.
     */
    public final com.calvoria.biotworld.binding.AppBarBinding toolbar;

    public final android.widget.TextView titleText;

    public final android.widget.TextView messageText;

    public final android.widget.TextView hintText;

    public final android.widget.TextView actionText;

    /**
     * Parameter order is the contract with subclasses. The three RippleViews, the three
     * RelativeLayouts and the four TextViews each share a type, so a swap compiles but binds the
     * wrong views.
     */
    protected FormBinding2(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.EditText editText
        , com.google.android.material.textfield.TextInputLayout inputLayout
        , android.widget.RelativeLayout headerLayout
        , android.widget.RelativeLayout bodyLayout
        , android.widget.RelativeLayout footerLayout
        , com.andexert.library.RippleView primaryButton
        , com.andexert.library.RippleView secondaryButton
        , com.andexert.library.RippleView cancelButton
        , com.calvoria.biotworld.binding.AppBarBinding toolbar
        , android.widget.TextView titleText
        , android.widget.TextView messageText
        , android.widget.TextView hintText
        , android.widget.TextView actionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.inputLayout = inputLayout;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.cancelButton = cancelButton;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.messageText = messageText;
        this.hintText = hintText;
        this.actionText = actionText;
    }
}
