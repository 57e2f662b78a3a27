/*
 * Binds a screen with a swipe-refresh container, a RecyclerView, two note text views and a
 * white-space view under a ConstraintLayout root. mapBindings fills a six-slot array from the id
 * table. The private constructor casts five slots into the parent's fields and keeps the root
 * itself, then marks everything dirty and requests a rebind.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class DeviceListBinding4 extends RefreshListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0, the root, is not among the parent's fields, so this class holds it; it is used only
     * to clear its tag.
     */
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        // There are no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewWhiteSpace, 1);
        sViewsWithIds.put(R.id.loScreen, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.tvNote, 4);
        sViewsWithIds.put(R.id.tvNoDataFound, 5);
    }

    public DeviceListBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DeviceListBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout)bindings[2]
                , (androidx.recyclerview.widget.RecyclerView)bindings[3]
                , (android.widget.TextView)bindings[5]
                , (android.widget.TextView)bindings[4]
                , (com.calvoria.biotworld.custom.DeviceWhiteSpace)bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and the value is ignored, since this binding has no
        // variables to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change triggers a rebind.
        return false;
    }
}
