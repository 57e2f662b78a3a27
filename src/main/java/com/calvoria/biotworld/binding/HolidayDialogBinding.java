/*
 * Binds a dialog layout with a header, a date picker, a text input, a footer and a RecyclerView.
 * mapBindings collects the views into a seven-slot array, and the private constructor casts them
 * up to DatePickerDialogBinding2. The dirty-flag overrides keep the ViewDataBinding rebind cycle
 * going with nothing else to bind.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.MyDatePickerNew;
import com.calvoria.biotworld.custom.MyDialogFooter;
import com.calvoria.biotworld.custom.MyDialogHeader;

public class HolidayDialogBinding extends DatePickerDialogBinding2{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final RelativeLayout mboundView0;

    // state
    private long mDirtyFlags = -1;


    public HolidayDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the six ids from the static block at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HolidayDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the static block, not the parent's parameter order: the date picker is
        // bindings[2] but comes first, and the header, bindings[1], comes third.
        super(bindingComponent, root, 0
                , (MyDatePickerNew) bindings[2]
                , (MyDialogFooter) bindings[5]
                , (MyDialogHeader) bindings[1]
                , (EditText) bindings[4]
                , (TextInputLayout) bindings[3]
                , (RecyclerView) bindings[6]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogHeader, 1);
        sViewsWithIds.put(R.id.datePicker, 2);
        sViewsWithIds.put(R.id.input_holiday, 3);
        sViewsWithIds.put(R.id.etHoliday, 4);
        sViewsWithIds.put(R.id.dialogFooter, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding uses; hasPendingBindings tests for any nonzero
            // value.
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
            // Resets the flag to 0 and updates no view, so hasPendingBindings returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without keeping it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no tracked fields to react to.
        return false;
    }
}
