/*
 * Binds a device list screen to RefreshListBinding4. mapBindings fills six slots: the root
 * ConstraintLayout in slot 0, and a white-space view, a swipe-refresh layout, a RecyclerView and
 * two texts in slots 1 to 5. The private constructor casts these into the base class in its
 * parameter order. No variables exist, so the dirty flag alone tracks whether a scheduled rebind
 * is still pending.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class DeviceListBindingImpl2 extends RefreshListBinding4  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewWhiteSpace, 1);
        sViewsWithIds.put(R.id.loScreen, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.tvNote, 4);
        sViewsWithIds.put(R.id.tvNoDataFound, 5);
    }
    /**
     * Root view from slot 0. In this class it is used only to clear its tag in the constructor.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceListBindingImpl2(androidx.databinding.DataBindingComponent b, View root) {
        this(b, root, ViewDataBinding.mapBindings(b, root, 6, sIncludes, sViewsWithIds));
    }
    private DeviceListBindingImpl2(androidx.databinding.DataBindingComponent b, View root, Object[] bindings) {
        // The casts must match the layout's view types; a mismatch throws ClassCastException
        // during construction. Slot 1's DeviceWhiteSpace is passed last because the base
        // constructor lists it last.
        super(b, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.calvoria.biotworld.custom.DeviceWhiteSpace) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings. Until that runs,
        // hasPendingBindings returns true.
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
        // Uses the same monitor as hasPendingBindings and invalidateAll, so those methods see the
        // cleared value.
        synchronized(this) {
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
