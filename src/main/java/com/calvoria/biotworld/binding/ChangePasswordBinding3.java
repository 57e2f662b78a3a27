/*
 * Binds a layout of password fields, buttons and an image. The public constructor walks the
 * inflated view tree into a ten-slot array, and the private constructor casts each slot to its
 * view type and hands it up to ChangePasswordBinding2. The dirty-flag overrides then serve the
 * ViewDataBinding rebind cycle. No variables or observable fields are bound, so executeBindings
 * only clears the flag.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.TransparentPanel;

public class ChangePasswordBinding3 extends ChangePasswordBinding2{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root view.
     */
    private static final SparseIntArray sViewsWithIds;

    // views
    private final RelativeLayout mboundView0;

    // state
    private long mDirtyFlags = -1;


    public ChangePasswordBinding3(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0 plus the nine ids registered in the static block at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChangePasswordBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells ViewDataBinding that no observable fields are tracked. The casts pick
        // views by slot, e.g. bindings[6] is etConfirmPassword and bindings[4] is etNewPassword,
        // so the slot order here must match the parent constructor's parameter order.
        super(bindingComponent, root, 0
                , (EditText) bindings[6]
                , (EditText) bindings[4]
                , (ImageView) bindings[9]
                , (TextInputLayout) bindings[5]
                , (TextInputLayout) bindings[3]
                , (RippleView) bindings[7]
                , (RippleView) bindings[8]
                , (TextView) bindings[2]
                , (TransparentPanel) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPanel, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.input_new_password, 3);
        sViewsWithIds.put(R.id.etNewPassword, 4);
        sViewsWithIds.put(R.id.input_confirm_password, 5);
        sViewsWithIds.put(R.id.etConfirmPassword, 6);
        sViewsWithIds.put(R.id.rplCancel, 7);
        sViewsWithIds.put(R.id.rplSubmit, 8);
        sViewsWithIds.put(R.id.imgPolicy, 9);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so running the bindings only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever marks this binding dirty.
        return false;
    }
}
