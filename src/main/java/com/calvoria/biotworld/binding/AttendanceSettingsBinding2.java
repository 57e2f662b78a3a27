/*
 * Finds the 31 mapped views of the policy settings layout and passes them to FilterDialogBinding's
 * constructor, keeping only the ScrollView root itself. No data is bound: invalidateAll marks the
 * binding dirty, and executeBindings just clears the flag again.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
 * Binds fragment_policies_new: the day hours, the late, early, leave, permission, outdoor and tour
 * policies with their values, the break and geo choices, and save.
 */
public class AttendanceSettingsBinding2 extends FilterDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the index of its view in the array that mapBindings fills, running from
        // 1 to 31 with the root at 0. An id added here also needs a larger array size below and a
        // matching constructor argument.
        sViewsWithIds.put(R.id.loHeader, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.timeFullDay, 3);
        sViewsWithIds.put(R.id.timeHalfDay, 4);
        sViewsWithIds.put(R.id.cbLatePolicy, 5);
        sViewsWithIds.put(R.id.loLateGrace, 6);
        sViewsWithIds.put(R.id.edtLateGrace, 7);
        sViewsWithIds.put(R.id.cbEarlyPolicy, 8);
        sViewsWithIds.put(R.id.loEarlyGrace, 9);
        sViewsWithIds.put(R.id.edtEarlyGrace, 10);
        sViewsWithIds.put(R.id.cbLeavePolicy, 11);
        sViewsWithIds.put(R.id.loLeave, 12);
        sViewsWithIds.put(R.id.spinnerMonthlyLeave, 13);
        sViewsWithIds.put(R.id.edtMonthlyLeave, 14);
        sViewsWithIds.put(R.id.cbCarryForward, 15);
        sViewsWithIds.put(R.id.cbPermission, 16);
        sViewsWithIds.put(R.id.loPermission, 17);
        sViewsWithIds.put(R.id.spinnerPermission, 18);
        sViewsWithIds.put(R.id.cbOdPolicy, 19);
        sViewsWithIds.put(R.id.cbTourPolicy, 20);
        sViewsWithIds.put(R.id.tvBreak, 21);
        sViewsWithIds.put(R.id.rbBreakYes, 22);
        sViewsWithIds.put(R.id.rbBreakNo, 23);
        sViewsWithIds.put(R.id.tvGeo, 24);
        sViewsWithIds.put(R.id.rbGeoYes, 25);
        sViewsWithIds.put(R.id.rbGeoNo, 26);
        sViewsWithIds.put(R.id.etSearch, 27);
        sViewsWithIds.put(R.id.loSave, 28);
        sViewsWithIds.put(R.id.rplSave, 29);
        sViewsWithIds.put(R.id.tvSave, 30);
        sViewsWithIds.put(R.id.rplReset, 31);
    }
    private final ScrollView rootLayout;
    private long mDirtyFlags = -1L;

    public AttendanceSettingsBinding2(DataBindingComponent bindingComponent, View root) {
        // 32 has to cover index 31, the highest in sViewsWithIds, plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private AttendanceSettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FilterDialogBinding's parameter order, not index order. cbLatePolicy
        // (5), cbEarlyPolicy (8), cbLeavePolicy (11), cbCarryForward (15), cbOdPolicy (19),
        // cbTourPolicy (20) and cbPermission (16) come first, then timeFullDay (3), timeHalfDay
        // (4) and etSearch (27). Casting a view to a type its layout view doesn't have fails with
        // a ClassCastException when the binding is built, but two views of the same type swapped
        // are accepted without error.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[5]
            , (CheckBox) bindings[8]
            , (CheckBox) bindings[11]
            , (CheckBox) bindings[15]
            , (CheckBox) bindings[19]
            , (CheckBox) bindings[20]
            , (CheckBox) bindings[16]
            , (MyDurationPickerNew) bindings[3]
            , (MyDurationPickerNew) bindings[4]
            , (EditText) bindings[27]
            , (MyInputField) bindings[7]
            , (MyInputField) bindings[10]
            , (MyInputField) bindings[14]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[9]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[1]
            , (RadioButton) bindings[22]
            , (RadioButton) bindings[23]
            , (RadioButton) bindings[25]
            , (RadioButton) bindings[26]
            , (RippleView) bindings[29]
            , (RippleView) bindings[31]
            , (MySpinner) bindings[13]
            , (MySpinner) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[24]
            , (TextView) bindings[30]
            , (LinearLayout) bindings[28]
            );
        // The root is cast to ScrollView, so the layout's outermost view has to be one.
        this.rootLayout = (ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is 1 from here until executeBindings sets it to 0, so hasPendingBindings
            // reports true only in between (and before the first pass, from the initial −1).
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
        // Any variable id is accepted and its value ignored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
