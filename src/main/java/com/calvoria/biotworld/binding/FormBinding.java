/*
 * Holds final references to the views of a one-time-code and new-password form: three text inputs
 * with their layouts, an icon, submit and resend ripple targets, a timer text and a hint.
 * Subclasses find the views and pass them once to the constructor.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding extends ViewDataBinding {
    // Views
    public final TextInputLayout tilOtp;
    public final TextInputLayout tilPassword;
    public final TextInputLayout tilConfirmPassword;
    public final EditText etOtp;
    public final EditText etPassword;
    public final EditText etConfirmPassword;
    public final ImageView iconView;
    public final TextView tvSubmit;
    public final TextView tvTimer;
    public final TextView hintText;
    public final LinearLayout layoutPassword;
    public final RippleView rippleSubmit;
    public final RippleView rippleResend;

    /**
     * Parameters list the three EditTexts before their TextInputLayouts, and tvTimer and hintText
     * come last, unlike the field order. Arguments of the same type, such as etPassword and
     * etConfirmPassword or rippleSubmit and rippleResend, can be swapped without any compile
     * error.
     */
    protected FormBinding(Object bindingComponent
            , View root
            , int localFieldCount
            , EditText etOtp
            , EditText etPassword
            , EditText etConfirmPassword
            , ImageView iconView
            , TextInputLayout tilOtp
            , TextInputLayout tilPassword
            , TextInputLayout tilConfirmPassword
            , TextView tvSubmit
            , LinearLayout layoutPassword
            , RippleView rippleSubmit
            , RippleView rippleResend
            , TextView tvTimer
            , TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.etOtp = etOtp;
        this.etPassword = etPassword;
        this.etConfirmPassword = etConfirmPassword;
        this.iconView = iconView;
        this.tilOtp = tilOtp;
        this.tilPassword = tilPassword;
        this.tilConfirmPassword = tilConfirmPassword;
        this.tvSubmit = tvSubmit;
        this.layoutPassword = layoutPassword;
        this.rippleSubmit = rippleSubmit;
        this.rippleResend = rippleResend;
        this.tvTimer = tvTimer;
        this.hintText = hintText;
    }
}
