/*
 * Binds a device settings layout that has no data variables. The public constructor maps the view
 * tree into an array, and the private one casts each slot and hands the views to the superclass.
 * It then tags the root and schedules a first rebind. mDirtyFlags is the only state and is guarded
 * by the instance lock: invalidateAll() sets it, hasPendingBindings() reads it, and
 * executeBindings() clears it without touching any view.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class DeviceSettingsBindingImpl extends TimePickerBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the ids
     * take slots 1 to 15.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loTop, 1);
        sViewsWithIds.put(R.id.tvDeviceName, 2);
        sViewsWithIds.put(R.id.imgStatus, 3);
        sViewsWithIds.put(R.id.imgArrow, 4);
        sViewsWithIds.put(R.id.loBottom, 5);
        sViewsWithIds.put(R.id.rdoMode1, 6);
        sViewsWithIds.put(R.id.rdoMode2, 7);
        sViewsWithIds.put(R.id.rdoMode3, 8);
        sViewsWithIds.put(R.id.rgDoorStatus, 9);
        sViewsWithIds.put(R.id.rdoDoorOpen, 10);
        sViewsWithIds.put(R.id.rdoDoorLock, 11);
        sViewsWithIds.put(R.id.loOpenTime, 12);
        sViewsWithIds.put(R.id.timepicker, 13);
        sViewsWithIds.put(R.id.tvBrightness, 14);
        sViewsWithIds.put(R.id.seekBar, 15);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    /**
     * 16 is one more than the highest slot, 15, so index 15 (seekBar) fits; adding an id needs a
     * larger count.
     */
    public DeviceSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DeviceSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is slot 4
        // (imgArrow) and the second is slot 3 (imgStatus). A view whose type in the layout differs
        // from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioGroup) bindings[9]
                , (android.widget.SeekBar) bindings[15]
                , (com.calvoria.biotworld.custom.MyTimePicker) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables exist, so binding only resets the flag.
            mDirtyFlags = 0;
        }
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
        // requestRebind() runs outside the lock, after the flag is 1.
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
