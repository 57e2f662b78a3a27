package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.custom.DashboardCell;
import com.calvoria.biotworld.custom.HolidayCell;
import com.calvoria.biotworld.custom.MyDatePickerNew;
import com.calvoria.biotworld.custom.MySpinner;
import com.google.android.material.card.MaterialCardView;

import com.calvoria.biotworld.R;

/**
 * Binds fragment_dashboard_new, the admin's dashboard: the period spinner and date, the six
 * attendance tiles, doors, device logs and holidays, and the draggable BLE card over them.
 */
public class DashboardBinding4 extends DashboardBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 1);
        sViewsWithIds.put(R.id.loPanel, 2);
        sViewsWithIds.put(R.id.loHeader, 3);
        sViewsWithIds.put(R.id.imgHeader, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.spinner, 6);
        sViewsWithIds.put(R.id.datePicker, 7);
        sViewsWithIds.put(R.id.loEmployees, 8);
        sViewsWithIds.put(R.id.rplEmployees, 9);
        sViewsWithIds.put(R.id.tvEmployees, 10);
        sViewsWithIds.put(R.id.loCells, 11);
        sViewsWithIds.put(R.id.loCellRow1, 12);
        sViewsWithIds.put(R.id.cellAbsent, 13);
        sViewsWithIds.put(R.id.cellArrival, 14);
        sViewsWithIds.put(R.id.cellLate, 15);
        sViewsWithIds.put(R.id.loCellRow2, 16);
        sViewsWithIds.put(R.id.cellLeave, 17);
        sViewsWithIds.put(R.id.cellTour, 18);
        sViewsWithIds.put(R.id.cellWeekoff, 19);
        sViewsWithIds.put(R.id.rplArrival, 20);
        sViewsWithIds.put(R.id.tvArrival, 21);
        sViewsWithIds.put(R.id.loActions, 22);
        sViewsWithIds.put(R.id.rplAction1, 23);
        sViewsWithIds.put(R.id.imgAction1, 24);
        sViewsWithIds.put(R.id.rplAction2, 25);
        sViewsWithIds.put(R.id.imgAction2, 26);
        sViewsWithIds.put(R.id.cardDoors, 27);
        sViewsWithIds.put(R.id.loDoors, 28);
        sViewsWithIds.put(R.id.tvDoors, 29);
        sViewsWithIds.put(R.id.rvDoors, 30);
        sViewsWithIds.put(R.id.loLogs, 31);
        sViewsWithIds.put(R.id.tvLogs, 32);
        sViewsWithIds.put(R.id.rvLogs, 33);
        sViewsWithIds.put(R.id.rplLogs, 34);
        sViewsWithIds.put(R.id.loPunch, 35);
        sViewsWithIds.put(R.id.rplPunch, 36);
        sViewsWithIds.put(R.id.tvPunch, 37);
        sViewsWithIds.put(R.id.loDeviceLogs, 38);
        sViewsWithIds.put(R.id.rvDeviceLogs, 39);
        sViewsWithIds.put(R.id.rplMoreLogs, 40);
        sViewsWithIds.put(R.id.loHolidays, 41);
        sViewsWithIds.put(R.id.holidayCell, 42);
        sViewsWithIds.put(R.id.tvHolidays, 43);
        sViewsWithIds.put(R.id.loTask, 44);
        sViewsWithIds.put(R.id.rplTask, 45);
        sViewsWithIds.put(R.id.loExtra, 46);
        sViewsWithIds.put(R.id.loFooter, 47);
        sViewsWithIds.put(R.id.card_bleT, 48);
    }
    private long mDirtyFlags = -1L;

    public DashboardBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    private DashboardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[48]
            , (HolidayCell) bindings[42]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (MyDatePickerNew) bindings[7]
            , (DashboardCell) bindings[13]
            , (DashboardCell) bindings[14]
            , (DashboardCell) bindings[15]
            , (DashboardCell) bindings[17]
            , (DashboardCell) bindings[18]
            , (DashboardCell) bindings[19]
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[4]
            , (ImageView) bindings[24]
            , (ImageView) bindings[26]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[8]
            , (CardView) bindings[27]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[41]
            , (RelativeLayout) bindings[35]
            , (LinearLayout) bindings[38]
            , (SwipeRefreshLayout) bindings[1]
            , (RelativeLayout) bindings[44]
            , (LinearLayout) bindings[46]
            , (ConstraintLayout) bindings[11]
            , (RippleView) bindings[9]
            , (RippleView) bindings[20]
            , (RippleView) bindings[23]
            , (RippleView) bindings[25]
            , (RippleView) bindings[34]
            , (RippleView) bindings[36]
            , (RippleView) bindings[45]
            , (RippleView) bindings[40]
            , (RecyclerView) bindings[30]
            , (RecyclerView) bindings[33]
            , (RecyclerView) bindings[39]
            , (MySpinner) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[21]
            , (TextView) bindings[29]
            , (TextView) bindings[32]
            , (TextView) bindings[37]
            , (TextView) bindings[43]
            , (LinearLayout) bindings[47]
            );
        this.frameLayout.setTag(null);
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
