/*
 * Wraps a dialog for entering a code: a header, a message, a code area holding both an input field
 * and a PinView, the target number, a timer, resend and error texts, and submit and cancel
 * controls. All twelve child views are found by id in one mapping pass and handed to the
 * superclass. With no variables or observed fields, binding only sets and clears one dirty bit.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.custom.MyDialogHeader;
import com.chaos.view.PinView;
import com.google.android.material.textfield.TextInputLayout;

import com.calvoria.biotworld.R;

/**
 * Binds dialog_otp: the code sent to a new mobile number, with confirm and cancel.
 */
public class OtpDialogBinding extends PinDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so the ids take slots 1 to 12 and mapBindings is asked for
        // 13.
        sViewsWithIds.put(R.id.dialogHeader, 1);
        sViewsWithIds.put(R.id.tvMessage, 2);
        sViewsWithIds.put(R.id.loOtp, 3);
        sViewsWithIds.put(R.id.input_otp, 4);
        sViewsWithIds.put(R.id.etOtp, 5);
        sViewsWithIds.put(R.id.pinView, 6);
        sViewsWithIds.put(R.id.tvNumber, 7);
        sViewsWithIds.put(R.id.tvTimer, 8);
        sViewsWithIds.put(R.id.tvResend, 9);
        sViewsWithIds.put(R.id.tvError, 10);
        sViewsWithIds.put(R.id.rplSubmit, 11);
        sViewsWithIds.put(R.id.rplCancel, 12);
    }
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public OtpDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private OtpDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: etOtp from slot 5
        // comes second and input_otp from slot 4 third, while rplSubmit and rplCancel from slots
        // 11 and 12 come before tvNumber in slot 7. Changing a slot number above means updating
        // its index here too.
        super(bindingComponent, root, 0
            , (MyDialogHeader) bindings[1]
            , (EditText) bindings[5]
            , (TextInputLayout) bindings[4]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (PinView) bindings[6]
            , (RippleView) bindings[11]
            , (RippleView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 because no local fields were passed to super, so bit 0 is free for the
            // invalidate-all flag.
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
        // Nothing is stored: any id and value are ignored and the call still reports true.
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
}
