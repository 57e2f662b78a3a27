/*
 * Wraps a code-entry screen whose eleven child views are found by id: a logo, a title and
 * subtitle, a code area holding both an input field and a PinView, a label, a hint, and resend and
 * submit controls. mapBindings fills twelve slots; the children go to the superclass and the root
 * stays here. No variables or observed fields exist, so the binding cycle is one dirty bit set by
 * invalidateAll and cleared by executeBindings.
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
import com.chaos.view.PinView;
import com.google.android.material.textfield.TextInputLayout;

import com.calvoria.biotworld.R;

/**
 * Binds activity_otp: the code entry of the sign-in by OTP, with resend and submit.
 */
public class OtpVerifyBindingImpl3 extends PinEntryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Eleven ids fill slots 1 to 11 after the root in slot 0, which gives the 12 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.imgLogo, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSubtitle, 3);
        sViewsWithIds.put(R.id.loOtp, 4);
        sViewsWithIds.put(R.id.input_otp, 5);
        sViewsWithIds.put(R.id.etOtp, 6);
        sViewsWithIds.put(R.id.pinView, 7);
        sViewsWithIds.put(R.id.tvLabel, 8);
        sViewsWithIds.put(R.id.tvHint, 9);
        sViewsWithIds.put(R.id.rplResend, 10);
        sViewsWithIds.put(R.id.rplSubmit, 11);
    }
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public OtpVerifyBindingImpl3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private OtpVerifyBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // etOtp from slot 6 goes first and imgLogo from slot 1 second; tvLabel from slot 8 is
        // passed before loOtp from slot 4. The order is the superclass constructor's, so keep each
        // index here in step with its put above.
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (ImageView) bindings[1]
            , (TextInputLayout) bindings[5]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[4]
            , (PinView) bindings[7]
            , (RippleView) bindings[10]
            , (RippleView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Replaces the mapping tag on the root with a reference to this binding, which
        // DataBindingUtil.getBinding reads back.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist to evaluate, so a pass only marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
