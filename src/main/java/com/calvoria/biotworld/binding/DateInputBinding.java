/*
 * Maps a layout's LinearLayout root and two text-input pairs into TextInputBinding5, each pair
 * being a TextInputLayout with its edit text, and keeps a single dirty flag for the data binding
 * library. The public constructor has mapBindings fill a 5-slot array. The private one casts every
 * slot into the superclass, root included, then tags the root and marks the binding dirty.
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

public class DateInputBinding extends TextInputBinding5 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.input_date, 1);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.etDate, 2);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.input_date_small, 3);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.etDateSmall, 4);
    }

    public DateInputBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 for the root and 1 to 4 from VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
            INCLUDES, VIEWS_WITH_IDS));
    }
    private DateInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: etDate (slot 2) comes first,
        // etDateSmall (slot 4) is cast only to a plain EditText, and the root (slot 0) comes last.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[2]
            , (EditText) bindings[4]
            , (TextInputLayout) bindings[1]
            , (TextInputLayout) bindings[3]
            , (LinearLayout) bindings[0]
            );
        // inputContainer is a superclass field; its tag is cleared here, and setRootTag then
        // stores this binding on root.
        this.inputContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1;

    // clears the dirty flags
    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    // true while changes are pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // marks the binding dirty
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
