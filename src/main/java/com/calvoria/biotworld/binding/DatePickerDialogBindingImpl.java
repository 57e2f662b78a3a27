/*
 * Binds a date picker dialog layout to DatePickerPanelBinding. mapBindings fills six slots: the
 * root LinearLayout in slot 0, and the picker, two ripple views and two labels in slots 1 to 5, in
 * the static table's order. The private constructor casts these in the base constructor's
 * parameter order. The only state is a dirty flag guarded by synchronized(this). invalidateAll
 * sets it and asks for a rebind, and executeBindings clears it without touching any view.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class DatePickerDialogBindingImpl extends DatePickerPanelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dp_mes, 1);
        sViewsWithIds.put(R.id.rplCancel, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.rplOK, 4);
        sViewsWithIds.put(R.id.tvOK, 5);
    }
    private final android.widget.LinearLayout mboundView0;

    public DatePickerDialogBindingImpl(androidx.databinding.DataBindingComponent b, View root) {
        this(b, root, ViewDataBinding.mapBindings(b, root, 6, sIncludes, sViewsWithIds));
    }
    private DatePickerDialogBindingImpl(androidx.databinding.DataBindingComponent b, View root, Object[] bindings) {
        // Slots 2 and 4 hold views of the same type, and so do slots 3 and 5. Swapping either pair
        // here would pass the casts unnoticed, so the order must match the base constructor's
        // parameters.
        super(b, root, 0
            , (android.widget.DatePicker) bindings[1]
            , (com.andexert.library.RippleView) bindings[2]
            , (com.andexert.library.RippleView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the layout gave the root before setRootTag ties this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
