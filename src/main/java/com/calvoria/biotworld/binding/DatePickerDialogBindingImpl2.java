/*
 * Binds a date dialog layout with a LinearLayout root, a DatePicker, and cancel and OK
 * RippleViews, each wrapping a TextView. mapBindings fills six slots, and the private constructor
 * passes slots 1–5 to the parent, clears the root tag and attaches the binding to the root. With
 * no variables or observed fields, the dirty flag is the only state: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class DatePickerDialogBindingImpl2 extends DatePickerDialogBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        includes = null;
        // Slot 0 is the root; dp_mes through tvOK take slots 1 to 5, which is why six slots are
        // requested.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.dp_mes, 1);
        viewsWithIds.put(R.id.rplCancel, 2);
        viewsWithIds.put(R.id.tvCancel, 3);
        viewsWithIds.put(R.id.rplOK, 4);
        viewsWithIds.put(R.id.tvOK, 5);
    }

    public DatePickerDialogBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private DatePickerDialogBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: rplOK in slot 4 comes before tvCancel in slot 3.
        super(bindingComponent, root, 0
            , (android.widget.DatePicker) bindings[1]
            , (com.andexert.library.RippleView) bindings[2]
            , (com.andexert.library.RippleView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 stands for a full rebind, since the parent was given zero local fields.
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
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
