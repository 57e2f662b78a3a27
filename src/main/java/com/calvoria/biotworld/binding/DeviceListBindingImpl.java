/*
 * Wires a RelativeLayout-rooted layout to four child views handed to SwipeListBinding2: a
 * SwipeRefreshLayout, a RecyclerView, a TextView and a DeviceWhiteSpace. mapBindings fills a
 * five-slot array using the ids in sViewsWithIds. The private constructor casts and forwards slots
 * 1 to 4, tags the root with this binding and invalidates it. The dirty-flag methods then share
 * mDirtyFlags under the object's lock.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvoria.biotworld.custom.DeviceWhiteSpace;

import com.calvoria.biotworld.R;

/**
 * Binds fragment_device_operations: the refreshable list of devices, its empty message and the
 * empty state.
 */
public class DeviceListBindingImpl extends SwipeListBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.tvNoDataFound, 3);
        sViewsWithIds.put(R.id.viewWhiteSpace, 4);
    }
    /**
     * Typed RelativeLayout; a root of any other class fails the cast at construction with
     * ClassCastException.
     */
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public DeviceListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, and swipeRefresh, rv, tvNoDataFound and viewWhiteSpace at 1
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DeviceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SwipeRefreshLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (DeviceWhiteSpace) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Flags are set before the request so the scheduled executeBindings sees work pending.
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
