/*
 * Maps a LinearLayout-rooted layout onto twelve child views that it passes to the superclass
 * DeviceListBinding, then runs the binding cycle with no variables. The public constructor asks
 * mapBindings for 13 slots: the root plus the ids listed in sViewsWithIds. The private one casts
 * each slot, hands the views over in that constructor's own parameter order, registers the binding
 * on the root and invalidates it. mDirtyFlags, guarded by the object's lock, is the only state
 * that invalidateAll, hasPendingBindings and executeBindings share.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvoria.biotworld.custom.DeviceWhiteSpace;

import com.calvoria.biotworld.R;

/**
 * Binds fragment_leave_balance: a title and status line, the code, name and balance column headers
 * with their sort arrows, the refreshable list and the empty state.
 */
public class DeviceListBinding2 extends DeviceListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its slot in the array mapBindings fills; slot 0 stays reserved for
        // the root, so numbering starts at 1.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvStatus, 2);
        sViewsWithIds.put(R.id.loHeader, 3);
        sViewsWithIds.put(R.id.loCode, 4);
        sViewsWithIds.put(R.id.imgCodeSort, 5);
        sViewsWithIds.put(R.id.loName, 6);
        sViewsWithIds.put(R.id.imgNameSort, 7);
        sViewsWithIds.put(R.id.loBalance, 8);
        sViewsWithIds.put(R.id.imgBalanceSort, 9);
        sViewsWithIds.put(R.id.swipeRefresh, 10);
        sViewsWithIds.put(R.id.rv, 11);
        sViewsWithIds.put(R.id.viewWhiteSpace, 12);
    }
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public DeviceListBinding2(DataBindingComponent bindingComponent, View root) {
        // 13 is the highest slot, 12, plus one; adding an id to sViewsWithIds means raising this
        // count, or the new slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DeviceListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order to match the superclass parameters: imgBalanceSort
        // sits in slot 9 but goes first, ahead of imgCodeSort from slot 5.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (SwipeRefreshLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (DeviceWhiteSpace) bindings[12]
            );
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
