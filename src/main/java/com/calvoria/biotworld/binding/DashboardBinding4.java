/*
 * Maps the admin dashboard layout into the view fields of DashboardBinding3. mapBindings fills a
 * 49-slot array, and the private constructor casts every slot, root FrameLayout included, into
 * superclass parameters. No data is bound: invalidateAll raises the dirty flag and schedules a
 * rebind, and executeBindings only lowers it again. Every view's content is therefore set by the
 * code holding the binding.
 */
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
    /**
     * Slots run from 1 to 48 with no gaps, and slot 0 is the root, which gives the 49 passed to
     * mapBindings. A new id needs the next free slot, a matching cast in the constructor and the
     * size raised by one.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_bleT, 1);
        sViewsWithIds.put(R.id.holidayCell, 2);
        sViewsWithIds.put(R.id.loHeader, 3);
        sViewsWithIds.put(R.id.loPanel, 4);
        sViewsWithIds.put(R.id.datePicker, 5);
        sViewsWithIds.put(R.id.cellAbsent, 6);
        sViewsWithIds.put(R.id.cellArrival, 7);
        sViewsWithIds.put(R.id.cellLate, 8);
        sViewsWithIds.put(R.id.cellLeave, 9);
        sViewsWithIds.put(R.id.cellTour, 10);
        sViewsWithIds.put(R.id.cellWeekoff, 11);
        sViewsWithIds.put(R.id.imgHeader, 12);
        sViewsWithIds.put(R.id.imgBle, 13);
        sViewsWithIds.put(R.id.imgFace, 14);
        sViewsWithIds.put(R.id.tvTitle, 15);
        sViewsWithIds.put(R.id.loLogs, 16);
        sViewsWithIds.put(R.id.cardDoors, 17);
        sViewsWithIds.put(R.id.loSummary, 18);
        sViewsWithIds.put(R.id.loPunchBle, 19);
        sViewsWithIds.put(R.id.loCellRow1, 20);
        sViewsWithIds.put(R.id.loCellRow2, 21);
        sViewsWithIds.put(R.id.loPunchFace, 22);
        sViewsWithIds.put(R.id.loHolidays, 23);
        sViewsWithIds.put(R.id.loExtra, 24);
        sViewsWithIds.put(R.id.loPunchBoth, 25);
        sViewsWithIds.put(R.id.swipeRefresh, 26);
        sViewsWithIds.put(R.id.loTask, 27);
        sViewsWithIds.put(R.id.loLogList, 28);
        sViewsWithIds.put(R.id.loNoLogs, 29);
        sViewsWithIds.put(R.id.rplEmployees, 30);
        sViewsWithIds.put(R.id.rplArrival, 31);
        sViewsWithIds.put(R.id.rplBle, 32);
        sViewsWithIds.put(R.id.rplBleBoth, 33);
        sViewsWithIds.put(R.id.rplExtra, 34);
        sViewsWithIds.put(R.id.rplFace, 35);
        sViewsWithIds.put(R.id.rplFaceBoth, 36);
        sViewsWithIds.put(R.id.rplMoreLogs, 37);
        sViewsWithIds.put(R.id.rvDoors, 38);
        sViewsWithIds.put(R.id.rvHolidays, 39);
        sViewsWithIds.put(R.id.rvLogs, 40);
        sViewsWithIds.put(R.id.spinner, 41);
        sViewsWithIds.put(R.id.tvPresent, 42);
        sViewsWithIds.put(R.id.tvDoors, 43);
        sViewsWithIds.put(R.id.tvLogs, 44);
        sViewsWithIds.put(R.id.tvNoLogs, 45);
        sViewsWithIds.put(R.id.tvTotal, 46);
        sViewsWithIds.put(R.id.tvWelcome, 47);
        sViewsWithIds.put(R.id.loFooter, 48);
    }
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1, then 0 after the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DashboardBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    private DashboardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the employee dashboard, the root in slot 0 is passed on as the twelfth argument,
        // between the last tile and the header image, so it lands in the inherited frameLayout
        // field. Apart from the root, the arguments follow slot order 1 to 48, so a new view's
        // cast goes where its slot number falls.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[1]
            , (HolidayCell) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (MyDatePickerNew) bindings[5]
            , (DashboardCell) bindings[6]
            , (DashboardCell) bindings[7]
            , (DashboardCell) bindings[8]
            , (DashboardCell) bindings[9]
            , (DashboardCell) bindings[10]
            , (DashboardCell) bindings[11]
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (TextView) bindings[15]
            , (RelativeLayout) bindings[16]
            , (CardView) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[23]
            , (RelativeLayout) bindings[24]
            , (LinearLayout) bindings[25]
            , (SwipeRefreshLayout) bindings[26]
            , (RelativeLayout) bindings[27]
            , (LinearLayout) bindings[28]
            , (ConstraintLayout) bindings[29]
            , (RippleView) bindings[30]
            , (RippleView) bindings[31]
            , (RippleView) bindings[32]
            , (RippleView) bindings[33]
            , (RippleView) bindings[34]
            , (RippleView) bindings[35]
            , (RippleView) bindings[36]
            , (RippleView) bindings[37]
            , (RecyclerView) bindings[38]
            , (RecyclerView) bindings[39]
            , (RecyclerView) bindings[40]
            , (MySpinner) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[43]
            , (TextView) bindings[44]
            , (TextView) bindings[45]
            , (TextView) bindings[46]
            , (TextView) bindings[47]
            , (LinearLayout) bindings[48]
            );
        // The inherited frameLayout is slot 0, so clearing its tag and then calling
        // setRootTag(root) act on the same view. setRootTag lets DataBindingUtil.getBinding find
        // this binding from the root.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Marks the binding dirty under the lock, then asks for a rebind. Calling it again before
        // the rebind runs leaves the flag at 1.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and keeps nothing, so setVariable cannot fail here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells ViewDataBinding that no observed field changed, so data never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag and sets no view, because no view in this layout is bound to an
        // expression.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
