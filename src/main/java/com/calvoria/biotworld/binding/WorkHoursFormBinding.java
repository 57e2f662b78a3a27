/*
 * Binds a work-hours form in a ScrollView root. Its content section holds a label, week-off
 * pickers, a week picker, a from/to time pair and two message texts. Ten views found by ID go to
 * ScheduleFormBinding, and the root is held in a private field. The ID table assigns slots 1 to
 * 10, which the constructor reorders to match the superclass parameters. No variables exist, so
 * later calls only update rebinding state.
 */
package com.calvoria.biotworld.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class WorkHoursFormBinding extends com.calvoria.biotworld.binding.ScheduleFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each ID's number is its slot in the mapped array. The casts in the constructor depend on
     * these numbers, so changing one means changing the matching cast.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loContent, 1);
        sViewsWithIds.put(R.id.lbl1, 2);
        sViewsWithIds.put(R.id.weekOffPicker1, 3);
        sViewsWithIds.put(R.id.loWeekOff2, 4);
        sViewsWithIds.put(R.id.weekOffPicker2, 5);
        sViewsWithIds.put(R.id.weekPicker, 6);
        sViewsWithIds.put(R.id.weekOffMessage, 7);
        sViewsWithIds.put(R.id.timeWHFrom, 8);
        sViewsWithIds.put(R.id.timeWHTo, 9);
        sViewsWithIds.put(R.id.workHourMessage, 10);
    }
    private long mDirtyFlags = -1L;
    
    // views
    private final android.widget.ScrollView scrollRoot;

    public WorkHoursFormBinding(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WorkHoursFormBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Argument order is lbl1 (2), loContent (1), loWeekOff2 (4), the two time pickers (8, 9),
        // weekOffMessage (7), the week-off pickers (3, 5), weekPicker (6) and workHourMessage
        // (10).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.calvoria.biotworld.custom.MyTimePickerNew) bindings[8]
            , (com.calvoria.biotworld.custom.MyTimePickerNew) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.calvoria.biotworld.custom.MyWeekDayPicker) bindings[3]
            , (com.calvoria.biotworld.custom.MyWeekDayPicker) bindings[5]
            , (com.calvoria.biotworld.custom.MyWeekPicker) bindings[6]
            , (android.widget.TextView) bindings[10]
        );
        // Slot 0, the root, must be a ScrollView for this cast to succeed.
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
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
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
