/*
 * Wraps a dialog whose LinearLayout root holds one picker view found by id. mapBindings fills two
 * slots, the root and the picker, and the picker is handed to the superclass. There are no
 * variables or observable fields, so invalidateAll only sets one dirty bit and schedules a rebind,
 * and executeBindings clears it.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.custom.MonthYearPicker;

import com.calvoria.biotworld.R;

/**
 * Binds dialog_month_year_picker: the month and year picker MonthYearPickerNew shows.
 */
public class MonthYearPickerBinding2 extends MonthYearPickerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the picker, so mapBindings is asked for 2 slots and bindings[1] is cast to
        // MonthYearPicker.
        sViewsWithIds.put(R.id.monthYearPicker, 1);
    }
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public MonthYearPickerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MonthYearPickerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MonthYearPicker) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the lookup tag left on the root by mapping; setRootTag then marks the root with
        // this binding so DataBindingUtil.getBinding can find it.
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
