/*
 * Links a LinearLayout-rooted layout to nine child views and hands them to EmployeeSearchBinding;
 * among them are a SearchEmployeeView, a MyDatePickerNew and a refreshable RecyclerView.
 * mapBindings fills ten slots from the ids in sViewsWithIds. The private constructor casts each
 * slot, passes the views in the superclass's parameter order, registers the binding on the root
 * and invalidates it. No variables exist, so the only shared state is mDirtyFlags, guarded by the
 * object's lock.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvoria.biotworld.custom.DeviceWhiteSpace;
import com.calvoria.biotworld.custom.MyDatePickerNew;
import com.calvoria.biotworld.custom.SearchEmployeeView;

import com.calvoria.biotworld.R;

/**
 * Binds fragment_user_geo_punch: the employee and date to look up, and the list of that day's
 * outdoor punches.
 */
public class EmployeeSearchBinding2 extends EmployeeSearchBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 9; slot 0 is kept for the root, which is why the count passed to
        // mapBindings is 10.
        sViewsWithIds.put(R.id.loHeader, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.searchEmployeeView, 3);
        sViewsWithIds.put(R.id.datePicker, 4);
        sViewsWithIds.put(R.id.loRecords, 5);
        sViewsWithIds.put(R.id.swipeRefresh, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.tvNoDataFound, 8);
        sViewsWithIds.put(R.id.viewWhiteSpace, 9);
    }
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public EmployeeSearchBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private EmployeeSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: datePicker in slot 4 comes first, then loHeader
        // from slot 1, so renumbering sViewsWithIds means rechecking every index here.
        super(bindingComponent, root, 0
            , (MyDatePickerNew) bindings[4]
            , (LinearLayout) bindings[1]
            , (SwipeRefreshLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[7]
            , (SearchEmployeeView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (DeviceWhiteSpace) bindings[9]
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
        // Reports success for any id while keeping nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to evaluate, so a rebind only marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
