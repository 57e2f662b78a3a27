/*
 * Wraps a form screen whose thirteen child views are all found by id. They are a logo, a hint, a
 * code input with its timer and resend control, a password section with password and confirmation
 * inputs, and a submit control with its label. One mapping pass fills fourteen slots, the children
 * go to the superclass and the root stays here. Binding then only sets and clears one dirty bit.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputLayout;

import com.calvoria.biotworld.R;

/**
 * Binds activity_reset_password: the OTP field with its timer and resend, then the new password and
 * its confirmation.
 */
public class OtpVerifyBindingImpl extends FormBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgLogo, 1);
        sViewsWithIds.put(R.id.tvHint, 2);
        sViewsWithIds.put(R.id.input_otp, 3);
        sViewsWithIds.put(R.id.etOtp, 4);
        sViewsWithIds.put(R.id.tvTimer, 5);
        sViewsWithIds.put(R.id.rplResend, 6);
        sViewsWithIds.put(R.id.loPassword, 7);
        // input_passsword and input_confirm_passsword must match the ids as spelled in R; a
        // mismatch fails at compile time.
        sViewsWithIds.put(R.id.input_passsword, 8);
        sViewsWithIds.put(R.id.etPassword, 9);
        sViewsWithIds.put(R.id.input_confirm_passsword, 10);
        sViewsWithIds.put(R.id.etConfirmPassword, 11);
        sViewsWithIds.put(R.id.rplSubmit, 12);
        sViewsWithIds.put(R.id.tvSubmit, 13);
    }
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public OtpVerifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private OtpVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three EditTexts from slots 4, 9 and 11 come first, then imgLogo from slot 1, then
        // the three TextInputLayouts. The order is set by the superclass constructor and is
        // unrelated to slot numbers, so keep each index in step with its put above.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (EditText) bindings[9]
            , (EditText) bindings[11]
            , (ImageView) bindings[1]
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[10]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[7]
            , (RippleView) bindings[12]
            , (RippleView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses, since no local fields were passed to super.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
