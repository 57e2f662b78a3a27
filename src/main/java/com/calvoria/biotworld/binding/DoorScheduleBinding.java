/*
 * Binds the views of a door-schedule layout to the fields of AlarmSettingsBinding, so each view is
 * found once by id and not searched for again. The public constructor has mapBindings fill a
 * 28-slot array from the root view. The private constructor then casts each slot to its view type
 * and passes them to the superclass in its parameter order. All binding state is one dirty-flag
 * word: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. No variables or observable fields are bound,
 * so a rebind sets no view values.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dpro.widgets.WeekdaysPicker;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.MyTimePickerNew;

public class DoorScheduleBinding extends AlarmSettingsBinding {

    /**
     * Null means the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means a rebind is pending; it is only read or written while holding this
     * object's lock.
     */
    private long dirtyFlags;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array returned by mapBindings. Slot 0 is the root
        // (layoutQuaternary), so the ids use slots 1 to 27, and each slot must match the index
        // cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loViewMode, 1);
        sViewsWithIds.put(R.id.imgDoor, 2);
        sViewsWithIds.put(R.id.loTime, 3);
        sViewsWithIds.put(R.id.tvTimeFrom, 4);
        sViewsWithIds.put(R.id.tvAMPMFrom, 5);
        sViewsWithIds.put(R.id.tvTimeTo, 6);
        sViewsWithIds.put(R.id.tvAMPMTo, 7);
        sViewsWithIds.put(R.id.switchEnable, 8);
        sViewsWithIds.put(R.id.lblError, 9);
        sViewsWithIds.put(R.id.viewTop, 10);
        sViewsWithIds.put(R.id.imgRepeat, 11);
        sViewsWithIds.put(R.id.lblWeek, 12);
        sViewsWithIds.put(R.id.imgEdit, 13);
        sViewsWithIds.put(R.id.loEditMode, 14);
        sViewsWithIds.put(R.id.rdoOpen, 15);
        sViewsWithIds.put(R.id.rdoClose, 16);
        sViewsWithIds.put(R.id.imgOpen, 17);
        sViewsWithIds.put(R.id.imgClose, 18);
        sViewsWithIds.put(R.id.chkRepeat, 19);
        sViewsWithIds.put(R.id.weekdays, 20);
        sViewsWithIds.put(R.id.tpFrom, 21);
        sViewsWithIds.put(R.id.tpTo, 22);
        sViewsWithIds.put(R.id.viewBottom, 23);
        sViewsWithIds.put(R.id.loDelete, 24);
        sViewsWithIds.put(R.id.imgDelete, 25);
        sViewsWithIds.put(R.id.loClose, 26);
        sViewsWithIds.put(R.id.loSave, 27);
    }
    public DoorScheduleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 28 is the array size: the root in slot 0 plus the 27 id slots, so it must stay one more
        // than the highest slot in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private DoorScheduleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, and none are tracked. The argument order
        // must match the superclass constructor; for example, bindings[19] is chkRepeat, and
        // bindings[0] is the root layout.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[19]
            , (ImageView) bindings[18]
            , (ImageView) bindings[25]
            , (ImageView) bindings[2]
            , (ImageView) bindings[13]
            , (ImageView) bindings[17]
            , (ImageView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (RadioButton) bindings[16]
            , (RadioButton) bindings[15]
            , (Switch) bindings[8]
            , (MyTimePickerNew) bindings[21]
            , (MyTimePickerNew) bindings[22]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[10]
            , (WeekdaysPicker) bindings[20]
            );
        // -1 sets every bit, so everything counts as dirty until invalidateAll below narrows the
        // flags to 1.
        this.dirtyFlags = -1L;
        // Clears the root layout's view tag, then setRootTag attaches this binding to the root
        // view.
        this.layoutQuaternary.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which is what clears the dirty flags.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so clearing the flags is all a rebind has to do.
                this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings runs, and again after
            // each invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Written under the lock so that a concurrent hasPendingBindings or executeBindings
            // sees a consistent value; requestRebind is called outside the lock.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id, even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever triggers a rebind.
        return false;
    }
}
