/*
 * Binds a weekday schedule row to ScheduleBinding. The row has a view mode with times and an
 * enable switch, and an edit mode with open and close radios, a weekdays picker and delete, close
 * and save areas. mapBindings fills 29 slots: slot 0 holds the root LinearLayout, which the base
 * class stores as rowFourth, and slots 1 to 28 come from the static table. The private constructor
 * casts all of them into the base constructor's parameters. There are no includes, variables or
 * observed fields, so a dirty flag set by invalidateAll and cleared by executeBindings is the only
 * state.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class WeekdayScheduleBindingImpl extends ScheduleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The 28 ids take slots 1 to 28 in table order. The mapBindings count of 29 adds slot 0
        // for the root, so a new id needs both a new entry and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMonth, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.img1, 3);
        sViewsWithIds.put(R.id.img2, 4);
        // R.id.loRow takes slot 5. It is a child view, distinct from the root LinearLayout in slot
        // 0.
        sViewsWithIds.put(R.id.loRow, 5);
        sViewsWithIds.put(R.id.loViewMode, 6);
        sViewsWithIds.put(R.id.loTime, 7);
        sViewsWithIds.put(R.id.tvTimeFrom, 8);
        sViewsWithIds.put(R.id.tvAMPMFrom, 9);
        sViewsWithIds.put(R.id.tvTimeTo, 10);
        sViewsWithIds.put(R.id.tvAMPMTo, 11);
        sViewsWithIds.put(R.id.switchEnable, 12);
        sViewsWithIds.put(R.id.loEditMode, 13);
        sViewsWithIds.put(R.id.rdoOpen, 14);
        sViewsWithIds.put(R.id.rdoClose, 15);
        sViewsWithIds.put(R.id.imgOpen, 16);
        sViewsWithIds.put(R.id.imgClose, 17);
        sViewsWithIds.put(R.id.weekdaysPicker, 18);
        sViewsWithIds.put(R.id.viewBottom, 19);
        sViewsWithIds.put(R.id.loDelete, 20);
        sViewsWithIds.put(R.id.imgDelete, 21);
        sViewsWithIds.put(R.id.loClose, 22);
        sViewsWithIds.put(R.id.loSave, 23);
        sViewsWithIds.put(R.id.img3, 24);
        sViewsWithIds.put(R.id.img4, 25);
        sViewsWithIds.put(R.id.img5, 26);
        sViewsWithIds.put(R.id.img6, 27);
        // Slot 28 is the highest index the 29-slot array allows.
        sViewsWithIds.put(R.id.rplGotIt, 28);
    }

    public WeekdayScheduleBindingImpl(androidx.databinding.DataBindingComponent b, View root) {
        this(b, root, ViewDataBinding.mapBindings(b, root, 29, sIncludes, sViewsWithIds));
    }
    private WeekdayScheduleBindingImpl(androidx.databinding.DataBindingComponent b, View root, Object[] bindings) {
        // Arguments follow the base constructor's order. Slots 3, 4 and 24 to 27 come first as six
        // TextViews, slot 0 is thirteenth, and slot 18's WeekdaysPicker is last. Many arguments
        // share a type, so a mis-ordered slot compiles and runs but gives base fields the wrong
        // views. A mismatched type fails its cast with ClassCastException during construction.
        super(b, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (com.andexert.library.RippleView) bindings[28]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Switch) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.dpro.widgets.WeekdaysPicker) bindings[18]
            );
        // rowFourth is slot 0, the root. The base constructor assigns it before its tag is
        // cleared here.
        this.rowFourth.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules executeBindings, so hasPendingBindings is true until
        // that pass runs.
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
            // Clears the flag without touching any of the 29 views, since nothing is bound from
            // data.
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
