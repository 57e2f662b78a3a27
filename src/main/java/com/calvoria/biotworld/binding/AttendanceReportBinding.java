/*
 * Maps an inflated layout's ConstraintLayout root and 45 id'd views into the view fields of
 * ListFilterBinding, then tracks one dirty flag for the data binding library. The public
 * constructor has ViewDataBinding.mapBindings fill a 46-slot array from VIEWS_WITH_IDS. The
 * private one casts every slot, passes slots 1 to 45 to the superclass, keeps slot 0 itself,
 * stores the binding on the root and marks it dirty. invalidateAll(), hasPendingBindings() and
 * executeBindings() share mDirtyFlags under the object lock, and a rebind pass only clears it.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.custom.DeviceWhiteSpace;
import com.calvoria.biotworld.custom.MonthYearPickerNew;
import com.calvoria.biotworld.custom.MyDatePickerNew;

public class AttendanceReportBinding extends ListFilterBinding {

    /**
     * A null value tells mapBindings that this layout has no include layouts, so no nested
     * bindings are created and none need rebinding.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Keys are view ids and values are the slots those views land in within the array
        // mapBindings returns. Slot 0 is left for the root, so these run from 1 to 45, and each
        // must be unique or two views would share a slot.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.loScreen, 1);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.lblMessage, 2);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.pBarPDF, 3);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.loTop, 4);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.dpDate, 5);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.monthPicker, 6);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.rplHelp, 7);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.imgHelp, 8);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.tvHelp, 9);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.rplColorCode, 10);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.imgColorCode, 11);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.tvColorCode, 12);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.loEmployeeList, 13);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.imgSearch, 14);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.viewWhiteSpace, 15);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.loList, 16);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.rplToggleDate, 17);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.toggleDate, 18);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.tvToggleDate, 19);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.rplToggleName, 20);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.toggleName, 21);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.tvToggleName, 22);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.rplToggleColIn, 23);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.toggleColIn, 24);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.tvToggleColIn, 25);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.imgColIn, 26);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.rplToggleColOut, 27);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.toggleColOut, 28);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.tvToggleColOut, 29);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.imgColOut, 30);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.rplToggleColInfo, 31);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.toggleColInfo, 32);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.tvToggleColInfo, 33);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.imgColInfo, 34);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.rplToggleColApp, 35);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.toggleColApp, 36);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.tvToggleColApp, 37);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.imgColApp, 38);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.rvAttendanceSheet, 39);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.loLateEarly, 40);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.tvBottom, 41);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.viewGrey, 42);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.rplGotIt, 43);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.loSuggestion, 44);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.viewSuggestion1, 45);
    }
    private final ConstraintLayout rootLayout;

    public AttendanceReportBinding(DataBindingComponent bindingComponent, View root) {
        // The count 46 is the root slot plus the 45 ids, so the highest index used, 45, fits
        // inside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46,
            INCLUDES, VIEWS_WITH_IDS));
    }
    private AttendanceReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so no field listeners are set up. The
        // casts follow the superclass constructor's parameter order rather than slot order: slot 5
        // (dpDate, a MyDatePickerNew) is first and slot 15 (viewWhiteSpace) is last. A view whose
        // class does not match its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (MyDatePickerNew) bindings[5]
            , (ImageView) bindings[38]
            , (ImageView) bindings[26]
            , (ImageView) bindings[34]
            , (ImageView) bindings[30]
            , (ImageView) bindings[11]
            , (ImageView) bindings[8]
            , (ImageView) bindings[14]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[40]
            , (LinearLayout) bindings[16]
            , (SwipeRefreshLayout) bindings[1]
            , (RelativeLayout) bindings[44]
            , (RelativeLayout) bindings[4]
            , (MonthYearPickerNew) bindings[6]
            , (ProgressBar) bindings[3]
            , (RippleView) bindings[10]
            , (RippleView) bindings[43]
            , (RippleView) bindings[7]
            , (RippleView) bindings[35]
            , (RippleView) bindings[23]
            , (RippleView) bindings[31]
            , (RippleView) bindings[27]
            , (RippleView) bindings[17]
            , (RippleView) bindings[20]
            , (RecyclerView) bindings[39]
            , (RelativeLayout) bindings[36]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[32]
            , (RelativeLayout) bindings[28]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[21]
            , (TextView) bindings[41]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[37]
            , (TextView) bindings[25]
            , (TextView) bindings[33]
            , (TextView) bindings[29]
            , (TextView) bindings[19]
            , (TextView) bindings[22]
            , (RelativeLayout) bindings[42]
            , (LinearLayout) bindings[45]
            , (DeviceWhiteSpace) bindings[15]
            );
        // Slot 0 holds the root, and this cast assumes the layout's top element is a
        // ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag only after mapBindings has read the tree. setRootTag(root)
        // then stores this binding on the root so it can later be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 left by the field initializer with 0x1 and queues a rebind pass, so a
        // freshly built binding reports pending work until executeBindings() runs.
        invalidateAll();
    }
    private long mDirtyFlags = -1;

    // clears the dirty flags
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Clearing is the whole rebind pass: this class writes no view, so nothing has to
                // be computed from the flags first.
                mDirtyFlags = 0;
        }
    }

    // true while changes are pending
    @Override
    public boolean hasPendingBindings() {
        // Reads the long under the same lock that invalidateAll() and executeBindings() write it under, so every write is
        // seen whole.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // marks the binding dirty
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // It is assigned, not OR-ed, because 0x1 is the only bit that is ever set.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the pass it queues ends in executeBindings(), which
        // takes the same lock.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised: the value, null included, is dropped, nothing is
        // invalidated, and true is still returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields no id can refer to a tracked field, so false tells the library
        // that no rebind is needed.
        return false;
    }
}
