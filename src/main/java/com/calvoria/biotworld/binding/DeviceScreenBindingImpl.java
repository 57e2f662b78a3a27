/*
 * Binds a device screen to RefreshRecyclerBinding. The screen has a swipe-refresh layout, a top
 * bar, a RecyclerView, a note text, an add area and a camera image. mapBindings fills seven slots,
 * with the root ConstraintLayout in slot 0 and the table ids in slots 1 to 6. The private
 * constructor casts these into the base class. A dirty flag set by invalidateAll and cleared by
 * executeBindings is the only state, since nothing is bound from variables.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class DeviceScreenBindingImpl extends RefreshRecyclerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loScreen, 1);
        sViewsWithIds.put(R.id.loTop, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.tvNote, 4);
        sViewsWithIds.put(R.id.loAdd, 5);
        // R.id.imgCamera takes slot 6 yet is passed first to the base constructor, so argument
        // order follows the base class, not this table.
        sViewsWithIds.put(R.id.imgCamera, 6);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceScreenBindingImpl(androidx.databinding.DataBindingComponent b, View root) {
        // The count 7 is the root's slot 0 plus the six table ids.
        this(b, root, ViewDataBinding.mapBindings(b, root, 7, sIncludes, sViewsWithIds));
    }
    private DeviceScreenBindingImpl(androidx.databinding.DataBindingComponent b, View root, Object[] bindings) {
        // Each cast must match the view's actual type in the layout, or construction throws
        // ClassCastException.
        super(b, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    // Any non-zero value counts as pending. Only the 0 written by executeBindings
                    // ends it.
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
