/*
 * Wires an inflated policy-settings layout to typed fields. The public constructor has mapBindings
 * walk the view tree into a 19-slot array. The private constructor casts those slots into the
 * FormBinding3 parameters and keeps the root ScrollView for itself. No variable or expression is
 * bound, so the dirty-flag methods only track whether the scheduled rebind has run: invalidateAll
 * raises the flag, executeBindings lowers it, and no view is changed along the way.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.custom.MyDurationPickerNew;
import com.calvoria.biotworld.custom.MyInputField;
import com.calvoria.biotworld.custom.MySpinner;

import com.calvoria.biotworld.R;

/**
 * Binds fragment_policies: the late, early, leave, outdoor and tour policies with their grace times,
 * day hours and monthly leave, and save.
 */
public class AttendanceSettingsBindingImpl extends FormBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * 18 ids take slots 1 to 18 and the public constructor must ask for an array of 19.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chkLatePolicy, 1);
        sViewsWithIds.put(R.id.loLatePolicy, 2);
        sViewsWithIds.put(R.id.lateGraceTime, 3);
        sViewsWithIds.put(R.id.chkEarlyPolicy, 4);
        sViewsWithIds.put(R.id.loEarlyPolicy, 5);
        sViewsWithIds.put(R.id.earlyGraceTime, 6);
        sViewsWithIds.put(R.id.halfDayHours, 7);
        sViewsWithIds.put(R.id.fullDayHours, 8);
        sViewsWithIds.put(R.id.chkLeavePolicy, 9);
        sViewsWithIds.put(R.id.loLeavePolicy, 10);
        sViewsWithIds.put(R.id.spinnerMonthlyLeave, 11);
        sViewsWithIds.put(R.id.monthlyLeaveInput, 12);
        sViewsWithIds.put(R.id.chkCarryForward, 13);
        sViewsWithIds.put(R.id.chkOdPolicy, 14);
        sViewsWithIds.put(R.id.chkTourPolicy, 15);
        sViewsWithIds.put(R.id.tvNote, 16);
        sViewsWithIds.put(R.id.etRemark, 17);
        sViewsWithIds.put(R.id.rplSave, 18);
    }
    private final ScrollView rootLayout;
    /**
     * Starts at -1 so a new binding reports pending work. The constructor's invalidateAll then
     * sets it to 1, and the first executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public AttendanceSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private AttendanceSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: the carry-forward
        // checkbox in slot 13 is the fourth argument. Swapping two arguments of the same type,
        // such as slots 3 and 6, still compiles but wires the wrong picker.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[9]
            , (CheckBox) bindings[13]
            , (CheckBox) bindings[14]
            , (CheckBox) bindings[15]
            , (MyDurationPickerNew) bindings[3]
            , (MyDurationPickerNew) bindings[6]
            , (MyDurationPickerNew) bindings[7]
            , (MyDurationPickerNew) bindings[8]
            , (EditText) bindings[17]
            , (MyInputField) bindings[12]
            , (TextView) bindings[16]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[10]
            , (RippleView) bindings[18]
            , (MySpinner) bindings[11]
            );
        this.rootLayout = (ScrollView) bindings[0];
        // Clears the tag the mapping step read off the root. setRootTag then stores this binding
        // on the root, so DataBindingUtil.getBinding can find it from that view.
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
