package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.custom.TransparentPanel;

/**
 * Holds the password form views, fixed once at construction.
 */
public abstract class ChangePasswordBinding2 extends ViewDataBinding {

    public final EditText etConfirmPassword;
    public final EditText newPassword;
    public final ImageView eyeIcon;
    public final TextInputLayout inputConfirmPassword;
    public final TextInputLayout newPasswordLayout;
    public final RippleView rplCancel;
    public final RippleView rplSubmit;
    public final TextView titleText;
    public final TransparentPanel overlayPanel;

    /**
     * etConfirmPassword and newPassword are both EditText, their layouts are both TextInputLayout, and
     * the two buttons are both RippleView. Each pair must arrive in the declared order. A swap
     * compiles and makes callers read the new password from the confirm field.
     */
    protected ChangePasswordBinding2(Object bindingComponent, View root, int localeFieldId
            , EditText etConfirmPassword
            , EditText newPassword
            , ImageView eyeIcon
            , TextInputLayout inputConfirmPassword
            , TextInputLayout newPasswordLayout
            , RippleView rplCancel
            , RippleView rplSubmit
            , TextView titleText
            , TransparentPanel overlayPanel) {
        super(bindingComponent, root, localeFieldId);
        this.etConfirmPassword = etConfirmPassword;
        this.newPassword = newPassword;
        this.eyeIcon = eyeIcon;
        this.inputConfirmPassword = inputConfirmPassword;
        this.newPasswordLayout = newPasswordLayout;
        this.rplCancel = rplCancel;
        this.rplSubmit = rplSubmit;
        this.titleText = titleText;
        this.overlayPanel = overlayPanel;
    }
}
