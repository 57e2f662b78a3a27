/*
 * Binds a layout with a logo, a PinView, a text input, resend and verify controls and a timer row.
 * The public constructor gathers the views into a twelve-slot array via mapBindings, and the
 * private one casts them in the order PinEntryBinding2 expects. The overrides keep a single dirty
 * flag for the rebind cycle. Nothing is bound to variables, so executing bindings changes no view.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.chaos.view.PinView;
import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.R;

public class OtpVerifyBinding extends PinEntryBinding2{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final ConstraintLayout mboundView0;

    // state
    private long mDirtyFlags = -1;


    public OtpVerifyBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0 plus eleven ids at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OtpVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked. Casts are chosen by slot, not by position: the first
        // argument is etOtp from bindings[5], and the four TextViews come from slots 6, 9, 11 and
        // 2, so any edit to the id table must be mirrored here.
        super(bindingComponent, root, 0
                , (EditText) bindings[5]
                , (ImageView) bindings[1]
                , (TextInputLayout) bindings[4]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[8]
                , (PinView) bindings[3]
                , (RippleView) bindings[7]
                , (RippleView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules a rebind.
        invalidateAll();
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgLogo, 1);
        sViewsWithIds.put(R.id.tvWrongOtp, 2);
        sViewsWithIds.put(R.id.pinView, 3);
        sViewsWithIds.put(R.id.input_otp, 4);
        sViewsWithIds.put(R.id.etOtp, 5);
        sViewsWithIds.put(R.id.lblResend, 6);
        sViewsWithIds.put(R.id.rplResend, 7);
        sViewsWithIds.put(R.id.loTimer, 8);
        sViewsWithIds.put(R.id.tvTimer, 9);
        sViewsWithIds.put(R.id.rplVerify, 10);
        sViewsWithIds.put(R.id.tvVerify, 11);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while the flag is nonzero, e.g. after construction or invalidateAll, until
                // executeBindings resets it.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, though none is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, this always returns false.
        return false;
    }
}
