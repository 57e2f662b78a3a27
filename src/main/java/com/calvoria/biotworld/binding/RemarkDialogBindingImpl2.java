/*
 * Binds a remark dialog layout whose root LinearLayout, a dialog header and four text views, for
 * remark and location hints and values, are all handed to the parent. mapBindings fills six slots.
 * Unlike its siblings, this binding keeps no root field of its own: slot 0 goes to the parent as a
 * LinearLayout, and the tag is cleared through the parent's field. A dirty flag set by
 * invalidateAll and cleared by executeBindings is the only state.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class RemarkDialogBindingImpl2 extends DialogHeaderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Slot 0 is the root; dialogHeader through tvLocation take 1 to 5, so six slots are
        // requested.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.dialogHeader, 1);
        viewsWithIds.put(R.id.tvRemarkHint, 2);
        viewsWithIds.put(R.id.tvRemark, 3);
        viewsWithIds.put(R.id.tvLocationHint, 4);
        viewsWithIds.put(R.id.tvLocation, 5);
    }

    public RemarkDialogBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private RemarkDialogBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as a parameter here, and the text views arrive in reverse
        // slot order, from 5 down to 2.
        super(bindingComponent, root, 0
            , (com.calvoria.biotworld.custom.MyDialogHeader) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // the root layout is held by the parent binding
        this.parentView.setTag(null);
        // Stores this binding on the root after its mapping tag was cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks a full rebind before requestRebind schedules the pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has nothing to bind and only resets the flag.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
