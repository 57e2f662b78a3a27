/*
 * Binds a single text-input layout: mapBindings fills three slots from the LinearLayout root and
 * two ids, and the private constructor passes all three, the root included, to the parent. With
 * nothing bound, the dirty-flag long under this object's lock is simply set by invalidateAll and
 * cleared by executeBindings.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class TextInputBindingImpl extends TextInputBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * inputText takes slot 1 and etText slot 2; the root stays at slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.inputText, 1);
        sViewsWithIds.put(R.id.etText, 2);
    }

    public TextInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: root, layout and edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TextInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (LinearLayout) bindings[0]
        );
        // rootLayout is the parent's field, which the super call filled from slot 0, so this
        // untagging must come after that call.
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
