/*
 * Wraps a date-entry layout that holds two text input layouts, each with its own edit text, and
 * exposes them through TextInputBinding2. Construction maps the view tree into five slots, passes
 * them to the superclass by position, clears the root tag and requests a first rebind. The only
 * state is mDirtyFlags: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it, each under the lock on this object.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.R;

public class DateFieldBindingImpl extends TextInputBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 1 to 4. The root LinearLayout at slot 0 goes to loContent.
        sViewsWithIds.put(R.id.input_date, 1);
        sViewsWithIds.put(R.id.etDate, 2);
        sViewsWithIds.put(R.id.input_date_small, 3);
        sViewsWithIds.put(R.id.etDateSmall, 4);
    }

    private long mDirtyFlags = -1L;

    public DateFieldBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 for the root and slots 1 to 4 for input_date, etDate,
        // input_date_small and etDateSmall.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DateFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The edit texts in slots 2 and 4 are passed before their layouts in slots 1 and 3. This
        // follows the superclass parameter order rather than the id order.
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[2]
                , (EditText) bindings[4]
                , (TextInputLayout) bindings[1]
                , (TextInputLayout) bindings[3]
                , (LinearLayout) bindings[0]
        );
        loContent.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
