/*
 * Binds a verification layout with a message, an OTP text field inside a TextInputLayout, and a
 * ripple button with its label. mapBindings fills six slots from the ConstraintLayout root and
 * five ids, and the private constructor casts them for the parent. No variables exist, so only a
 * lock-guarded dirty-flag long changes: invalidateAll sets it and executeBindings resets it.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class OtpVerifyBindingImpl2 extends EditTextInputBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot per id; slot 0 is left for the root layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvMessage, 1);
        sViewsWithIds.put(R.id.input_otp, 2);
        sViewsWithIds.put(R.id.etOtp, 3);
        sViewsWithIds.put(R.id.rplVerify, 4);
        sViewsWithIds.put(R.id.tvVerify, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OtpVerifyBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OtpVerifyBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 3, which the table ties to etOtp, cast to EditText; the
        // TextInputLayout comes from slot 2 and the two TextViews from slots 1 and 5.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.andexert.library.RippleView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to its root view before the first rebind is requested.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
