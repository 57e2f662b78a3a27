/*
 * Maps a list layout's ConstraintLayout root, a refresh layout, a RecyclerView, two text views and
 * a DeviceWhiteSpace into RecyclerRefreshBinding, and tracks one dirty flag for the data binding
 * library. The public constructor fills a 6-slot array through mapBindings. The private one passes
 * slots 1 to 5 up, keeps slot 0 as rootLayout, stores the binding on the root and marks it dirty.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvoria.biotworld.custom.DeviceWhiteSpace;

public class DeviceListBinding5 extends RecyclerRefreshBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.viewWhiteSpace, 1);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.loScreen, 2);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.rv, 3);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.tvNote, 4);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.tvNoDataFound, 5);
    }
    private final ConstraintLayout rootLayout;

    public DeviceListBinding5(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids in VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
            INCLUDES, VIEWS_WITH_IDS));
    }
    private DeviceListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: the SwipeRefreshLayout (slot 2) goes first,
        // tvNoDataFound (slot 5) comes before tvNote (slot 4), and the DeviceWhiteSpace (slot 1)
        // comes last.
        super(bindingComponent, root, 0
            , (SwipeRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (DeviceWhiteSpace) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // After this call, hasPendingBindings() returns true until the queued pass clears the
        // flag.
        invalidateAll();
    }
    private long mDirtyFlags = -1;

    // clears the dirty flags
    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    // true while changes are pending
    @Override
    public boolean hasPendingBindings() {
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id and value are dropped, and true is returned regardless.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
