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

    public final EditText oldPassword;
    public final EditText newPassword;
    public final ImageView eyeIcon;
    public final TextInputLayout oldPasswordLayout;
    public final TextInputLayout newPasswordLayout;
    public final RippleView saveButton;
    public final RippleView cancelButton;
    public final TextView titleText;
    public final TransparentPanel overlayPanel;

    /**
     * oldPassword and newPassword are both EditText, their layouts are both TextInputLayout, and
     * the two buttons are both RippleView. Each pair must arrive in the declared order. A swap
     * compiles and makes callers read the new password from the old field.
     */
    protected ChangePasswordBinding2(Object bindingComponent, View root, int localeFieldId
            , EditText oldPassword
            , EditText newPassword
            , ImageView eyeIcon
            , TextInputLayout oldPasswordLayout
            , TextInputLayout newPasswordLayout
            , RippleView saveButton
            , RippleView cancelButton
            , TextView titleText
            , TransparentPanel overlayPanel) {
        super(bindingComponent, root, localeFieldId);
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.eyeIcon = eyeIcon;
        this.oldPasswordLayout = oldPasswordLayout;
        this.newPasswordLayout = newPasswordLayout;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.overlayPanel = overlayPanel;
    }
}
