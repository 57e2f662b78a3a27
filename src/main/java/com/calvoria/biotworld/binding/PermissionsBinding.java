/*
 * Binds the permissions screen to CheckboxListBinding. The screen is a grid of checkboxes, with a
 * main toggle for each area and add, edit and delete boxes under it. It also has a bottom bar with
 * a save ripple and an included toolbar layout. The toolbar is a nested AppBarBinding, so this
 * binding registers it as a contained binding and forwards invalidation, execution and pending
 * checks to it. A rebind of this screen therefore always covers the toolbar as well. The dirty
 * flag covers only this layout's own state.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.CustomCheckbox;

public class PermissionsBinding extends CheckboxListBinding {

    /**
     * Sized 46, the same as the binding array, so each slot can carry include information.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(46);
    private static final SparseIntArray viewIds;

    static {
        // Records that the root (index 0) contains one include of custom_toolbar. That include's
        // binding goes into slot 1.
        includes.setIncludes(0, new String[]{"custom_toolbar"},
                new int[]{1}, new int[]{R.layout.custom_toolbar});
        // Maps the 44 checkbox, layout and ripple ids to slots 2 to 45, with slot 1 already taken
        // by the include.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cbMainDevice, 2);
        viewIds.put(R.id.cbDeviceAdd, 3);
        viewIds.put(R.id.cbDeviceEdit, 4);
        viewIds.put(R.id.cbDeviceDelete, 5);
        viewIds.put(R.id.cbMainEmployee, 6);
        viewIds.put(R.id.cbEmployeeAdd, 7);
        viewIds.put(R.id.cbEmployeeEdit, 8);
        viewIds.put(R.id.cbEmployeeDelete, 9);
        viewIds.put(R.id.cbMainHoliday, 10);
        viewIds.put(R.id.cbHolidayAdd, 11);
        viewIds.put(R.id.cbHolidayEdit, 12);
        viewIds.put(R.id.cbHolidayDelete, 13);
        viewIds.put(R.id.loAttendance, 14);
        viewIds.put(R.id.cbMainLeave, 15);
        viewIds.put(R.id.cbLeaveAdd, 16);
        viewIds.put(R.id.cbLeaveEdit, 17);
        viewIds.put(R.id.cbLeaveDelete, 18);
        viewIds.put(R.id.cbMainMispunch, 19);
        viewIds.put(R.id.cbMispunchAdd, 20);
        viewIds.put(R.id.cbMispunchEdit, 21);
        viewIds.put(R.id.cbMispunchDelete, 22);
        viewIds.put(R.id.cbMainLate, 23);
        viewIds.put(R.id.cbLateAdd, 24);
        viewIds.put(R.id.cbLateEdit, 25);
        viewIds.put(R.id.cbLateDelete, 26);
        viewIds.put(R.id.cbMainEarly, 27);
        viewIds.put(R.id.cbEarlyAdd, 28);
        viewIds.put(R.id.cbEarlyEdit, 29);
        viewIds.put(R.id.cbEarlyDelete, 30);
        viewIds.put(R.id.cbMainTour, 31);
        viewIds.put(R.id.cbTourAdd, 32);
        viewIds.put(R.id.cbTourEdit, 33);
        viewIds.put(R.id.cbTourDelete, 34);
        viewIds.put(R.id.cbMainOD, 35);
        viewIds.put(R.id.cbODAdd, 36);
        viewIds.put(R.id.cbODEdit, 37);
        viewIds.put(R.id.cbODDelete, 38);
        viewIds.put(R.id.cbMainPolicies, 39);
        viewIds.put(R.id.cbMainReports, 40);
        viewIds.put(R.id.cbReportsDownload, 41);
        viewIds.put(R.id.cbReportsShare, 42);
        viewIds.put(R.id.cbMainAbout, 43);
        viewIds.put(R.id.loBottom, 44);
        viewIds.put(R.id.rplSave, 45);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    public PermissionsBinding(DataBindingComponent bindingComponent, View root) {
        // 46 slots: the root, the included toolbar and the 44 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, includes, viewIds));
    }

    private PermissionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one locally observed field, the included toolbar binding. The other
        // binding classes in this package pass 0. The checkbox arguments follow the base
        // constructor's grouping, not the slot order. For example, device add, delete and edit
        // come as slots 3, 5 and 4, and the main toggles are gathered together after the about box
        // (slot 43).
        super(bindingComponent, root, 1
                , (CustomCheckbox) bindings[3]
                , (CustomCheckbox) bindings[5]
                , (CustomCheckbox) bindings[4]
                , (CustomCheckbox) bindings[28]
                , (CustomCheckbox) bindings[30]
                , (CustomCheckbox) bindings[29]
                , (CustomCheckbox) bindings[7]
                , (CustomCheckbox) bindings[9]
                , (CustomCheckbox) bindings[8]
                , (CustomCheckbox) bindings[11]
                , (CustomCheckbox) bindings[13]
                , (CustomCheckbox) bindings[12]
                , (CustomCheckbox) bindings[24]
                , (CustomCheckbox) bindings[26]
                , (CustomCheckbox) bindings[25]
                , (CustomCheckbox) bindings[16]
                , (CustomCheckbox) bindings[18]
                , (CustomCheckbox) bindings[17]
                , (CustomCheckbox) bindings[43]
                , (CustomCheckbox) bindings[2]
                , (CustomCheckbox) bindings[27]
                , (CustomCheckbox) bindings[6]
                , (CustomCheckbox) bindings[10]
                , (CustomCheckbox) bindings[23]
                , (CustomCheckbox) bindings[15]
                , (CustomCheckbox) bindings[19]
                , (CustomCheckbox) bindings[35]
                , (CustomCheckbox) bindings[39]
                , (CustomCheckbox) bindings[40]
                , (CustomCheckbox) bindings[31]
                , (CustomCheckbox) bindings[20]
                , (CustomCheckbox) bindings[22]
                , (CustomCheckbox) bindings[21]
                , (CustomCheckbox) bindings[36]
                , (CustomCheckbox) bindings[38]
                , (CustomCheckbox) bindings[37]
                , (CustomCheckbox) bindings[41]
                , (CustomCheckbox) bindings[42]
                , (CustomCheckbox) bindings[32]
                , (CustomCheckbox) bindings[34]
                , (CustomCheckbox) bindings[33]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[44]
                , (RippleView) bindings[45]
                , (AppBarBinding) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // toolbarBinding is set by the base class from slot 1. Registering it as contained makes
        // this binding its parent in the library, so its rebind requests go through this binding.
        setContainedBinding(toolbarBinding);
        setRootTag(root);
        // Runs after the toolbar is linked, so invalidateAll can reach it too.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included toolbar's own pending work after this layout's flag is cleared.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen stays pending while the toolbar still has work, even if this layout's flag is
        // zero.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the layout pending. 2 is the value this class uses, where
            // the single-layout bindings use 1.
            mDirtyFlags = 2;
        }
        // Invalidates the toolbar before scheduling, so the one scheduled pass also refreshes it
        // through executeBindingsOn.
        toolbarBinding.invalidateAll();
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
