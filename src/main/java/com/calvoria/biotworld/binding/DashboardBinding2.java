/*
 * Maps the employee dashboard layout into the view fields of DashboardBinding. mapBindings walks
 * the inflated tree into a 41-slot array, and the private constructor casts each slot into the
 * superclass parameters while keeping the root LinearLayout for itself. Nothing is bound from
 * data, so the dirty flag only records whether the scheduled rebind has run. All content on the
 * dashboard is set by the code that holds the binding.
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
import com.calvoria.biotworld.custom.DashboardCell;
import com.calvoria.biotworld.custom.MonthYearPickerNew;

import com.calvoria.biotworld.R;

/**
 * Binds fragment_dashboard_ess, the employee's dashboard: the greeting and month, the six
 * attendance tiles, first-in and last-out, the device and face punch cards, holidays, the
 * start-day, end-day and task buttons.
 */
public class DashboardBinding2 extends DashboardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 40 are each used once with no gaps, and index 0 is reserved for the root, so the
     * public constructor asks for 41 entries. A slot number of 41 or more would index past the
     * array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loTop, 1);
        sViewsWithIds.put(R.id.imgLogo, 2);
        sViewsWithIds.put(R.id.tvWelcome, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.calendarView, 5);
        sViewsWithIds.put(R.id.pBar, 6);
        sViewsWithIds.put(R.id.swipeRefresh, 7);
        sViewsWithIds.put(R.id.loContent, 8);
        sViewsWithIds.put(R.id.loRow1, 9);
        sViewsWithIds.put(R.id.cellPresent, 10);
        sViewsWithIds.put(R.id.cellAbsent, 11);
        sViewsWithIds.put(R.id.cellLate, 12);
        sViewsWithIds.put(R.id.loRow2, 13);
        sViewsWithIds.put(R.id.cellLeave, 14);
        sViewsWithIds.put(R.id.cellTour, 15);
        sViewsWithIds.put(R.id.cellLeaveBalance, 16);
        sViewsWithIds.put(R.id.tvFirstIn, 17);
        sViewsWithIds.put(R.id.tvLastOut, 18);
        sViewsWithIds.put(R.id.loBle, 19);
        sViewsWithIds.put(R.id.rplDeviceCard, 20);
        sViewsWithIds.put(R.id.rplDevicePunch, 21);
        sViewsWithIds.put(R.id.loFace, 22);
        sViewsWithIds.put(R.id.rplFaceCard, 23);
        sViewsWithIds.put(R.id.rplFacePunch, 24);
        sViewsWithIds.put(R.id.loBothAuth, 25);
        sViewsWithIds.put(R.id.tvBothAuth, 26);
        sViewsWithIds.put(R.id.tvBothAuthHint, 27);
        sViewsWithIds.put(R.id.loHoliday, 28);
        sViewsWithIds.put(R.id.tvHolidays, 29);
        sViewsWithIds.put(R.id.rvHoliday, 30);
        sViewsWithIds.put(R.id.pBarLoading, 31);
        sViewsWithIds.put(R.id.loEmpty, 32);
        sViewsWithIds.put(R.id.tvEmpty, 33);
        sViewsWithIds.put(R.id.loBottom, 34);
        sViewsWithIds.put(R.id.rplStartDay, 35);
        sViewsWithIds.put(R.id.rplEndDay, 36);
        sViewsWithIds.put(R.id.loFooter, 37);
        sViewsWithIds.put(R.id.rplTask, 38);
        sViewsWithIds.put(R.id.tvTask, 39);
        sViewsWithIds.put(R.id.tvFooter, 40);
    }
    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces it with 1, and the first
     * executeBindings clears it to 0, at which point hasPendingBindings turns false.
     */
    private long mDirtyFlags = -1L;

    public DashboardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private DashboardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots in its own parameter order. loTop in slot 1 comes first,
        // but the bottom bar in slot 34 is second, and the task text in slot 39 comes before the
        // both-auth texts in slots 26 and 27. Runs of same-typed arguments, such as the seven
        // RippleViews, compile in any order, so a swap binds the wrong button.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[34]
            , (DashboardCell) bindings[10]
            , (DashboardCell) bindings[11]
            , (DashboardCell) bindings[12]
            , (DashboardCell) bindings[14]
            , (DashboardCell) bindings[15]
            , (DashboardCell) bindings[16]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[13]
            , (ConstraintLayout) bindings[8]
            , (LinearLayout) bindings[37]
            , (SwipeRefreshLayout) bindings[7]
            , (RelativeLayout) bindings[32]
            , (MonthYearPickerNew) bindings[5]
            , (ProgressBar) bindings[6]
            , (ProgressBar) bindings[31]
            , (RippleView) bindings[35]
            , (RippleView) bindings[36]
            , (RippleView) bindings[38]
            , (RippleView) bindings[20]
            , (RippleView) bindings[21]
            , (RippleView) bindings[23]
            , (RippleView) bindings[24]
            , (RecyclerView) bindings[30]
            , (TextView) bindings[39]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[29]
            , (TextView) bindings[33]
            , (TextView) bindings[40]
            );
        // The root is not passed to the superclass. It stays in a private field that is used only
        // to clear its tag.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it, so hasPendingBindings
        // stays true in between.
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
        // The lock pairs with invalidateAll and hasPendingBindings so each sees a whole write of
        // the long flag. Nothing else runs here, because no view depends on data.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
