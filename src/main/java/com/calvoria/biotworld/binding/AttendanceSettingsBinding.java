/*
 * Binds the attendance-settings layout's views to typed fields on a SettingsBinding base, with no
 * data variables and no bound expressions. The public constructor asks mapBindings to walk the
 * view tree and fill a 12-slot array, and the private constructor casts those slots into the
 * superclass. The only state is mDirtyFlags, guarded by the instance lock: invalidateAll() sets it
 * and schedules a pass, and executeBindings() clears it.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class AttendanceSettingsBinding extends SettingsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array; for example R.id.rdoHigh goes to slot
     * 9, which the constructor casts to RadioButton.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loMain, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rplAttendanceMode, 4);
        sViewsWithIds.put(R.id.switchAttendanceMode, 5);
        sViewsWithIds.put(R.id.rdoGroupSensitivity, 6);
        sViewsWithIds.put(R.id.rdoLow, 7);
        sViewsWithIds.put(R.id.rdoMedium, 8);
        sViewsWithIds.put(R.id.rdoHigh, 9);
        sViewsWithIds.put(R.id.rplSave, 10);
        sViewsWithIds.put(R.id.loCancel, 11);
    }
    /**
     * Every bit is set initially, so hasPendingBindings() stays true until the first executeBindings().
     */
    private long mDirtyFlags = -1L;

    public AttendanceSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the 11 mapped IDs plus slot 0, which mapBindings fills with the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AttendanceSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order, so a wrong index or
        // a view of another type in the layout throws ClassCastException here; the 0 is the count
        // of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (com.andexert.library.RippleView) bindings[4]
            , (com.andexert.library.RippleView) bindings[10]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.headerLayout.setTag(null);
        // Stores this binding as the root view's tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true for any id without storing the value, so no variable ever affects the views.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observed fields, false means no change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
