/*
 * Turns an inflated password dialog into typed fields: mapBindings gathers the root and six
 * id-bearing views into a seven-slot array, the private constructor casts each slot for the
 * superclass, then tags the root and schedules the first rebind. With no variables or expressions,
 * the dirty flag only records whether that rebind is still pending.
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
import com.google.android.material.textfield.TextInputLayout;

import com.calvoria.biotworld.R;

/**
 * Binds dialog_delete_device: the password that confirms removing a device, with cancel and
 * delete.
 */
public class PasswordDialogBinding extends SearchFieldBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so the ids take slots 1 to 6 and mapBindings is sized 7.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvMessage, 2);
        sViewsWithIds.put(R.id.input_passsword, 3);
        sViewsWithIds.put(R.id.etPassword, 4);
        sViewsWithIds.put(R.id.rplCancel, 5);
        sViewsWithIds.put(R.id.rplDelete, 6);
    }
    private final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings reports true even before the first rebind.
     */
    private long mDirtyFlags = -1L;

    public PasswordDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Arguments follow the superclass order, not slot order: slot 4, the password field, goes
     * first. A view of another type in the layout makes its cast throw ClassCastException.
     */
    private PasswordDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (TextInputLayout) bindings[3]
            , (RippleView) bindings[5]
            , (RippleView) bindings[6]
            , (TextView) bindings[1]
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
        // Takes any id and value, keeps nothing and reports true, since the layout has no
        // variables.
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
}
