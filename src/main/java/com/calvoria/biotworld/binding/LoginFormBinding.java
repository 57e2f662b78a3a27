/*
 * Holds final references to the views of a login form: email and password fields with their
 * TextInputLayouts, an icon, three ripple buttons and a message text. A subclass passes all nine
 * views by position, and each field is set once after the base ViewDataBinding is built.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoginFormBinding extends ViewDataBinding {

    // views
    public final android.widget.EditText emailInput;
    /**
     * emailInput and passwordInput are both EditTexts, so only the argument order keeps the
     * password field from being wired as the email field.
     */
    public final android.widget.EditText passwordInput;
    public final android.widget.ImageView iconView;
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    /**
     * The two TextInputLayouts follow the same order as their EditTexts, email first.
     */
    public final com.google.android.material.textfield.TextInputLayout passwordLayout;
    /**
     * Forgot, login and sign-up are three RippleViews in a row. A swapped argument in a subclass
     * still compiles and binds the wrong button.
     */
    public final com.andexert.library.RippleView rplForgot;
    public final com.andexert.library.RippleView rplLogin;
    public final com.andexert.library.RippleView rplSignUp;
    public final android.widget.TextView messageText;

    protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText emailInput
            , android.widget.EditText passwordInput
            , android.widget.ImageView iconView
            , com.google.android.material.textfield.TextInputLayout emailLayout
            , com.google.android.material.textfield.TextInputLayout passwordLayout
            , com.andexert.library.RippleView rplForgot
            , com.andexert.library.RippleView rplLogin
            , com.andexert.library.RippleView rplSignUp
            , android.widget.TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.iconView = iconView;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.rplForgot = rplForgot;
        this.rplLogin = rplLogin;
        this.rplSignUp = rplSignUp;
        this.messageText = messageText;
    }

}
