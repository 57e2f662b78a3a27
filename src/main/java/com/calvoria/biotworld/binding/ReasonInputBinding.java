/*
 * Binds a reason entry layout, a Material text input layout wrapping an edit text, to
 * TextInputBinding. The root LinearLayout is passed to the base class rather than kept here. After
 * the views are located and cast, one rebind pass is scheduled, and it only clears the dirty flag.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.R;

public class ReasonInputBinding extends TextInputBinding {

    private static final IncludedLayouts includes = null;
    /**
     * The TextInputLayout takes slot 1 and the edit text inside it slot 2; the root sits in slot
     * 0.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.input_reason, 1);
        viewIds.put(R.id.etReason, 2);
    }

    private long mDirtyFlags = -1;

    public ReasonInputBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private ReasonInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The edit text (slot 2) goes before its wrapping layout (slot 1), matching the parameter
        // order of TextInputBinding.
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[2]
                , (TextInputLayout) bindings[1]
                , (LinearLayout) bindings[0]
        );
        // container is a field assigned in TextInputBinding; clearing its tag removes the marker
        // mapBindings used.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending from construction until the first scheduled pass resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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
}
