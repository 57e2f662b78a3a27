/*
 * Binds a list screen whose ConstraintLayout root holds a swipe-refresh container, a RecyclerView,
 * two text views and a DeviceWhiteSpace view. mapBindings fills six slots using the ID table. The
 * private constructor passes five of them to SwipeListBinding and keeps the root in a private
 * field. With no variables, the remaining methods only manage the dirty flag that drives
 * rebinding.
 */
package com.calvoria.biotworld.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class ListScreenBinding extends com.calvoria.biotworld.binding.SwipeListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewWhiteSpace, 1);
        sViewsWithIds.put(R.id.loScreen, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.tvNote, 4);
        sViewsWithIds.put(R.id.tvNoDataFound, 5);
    }
    private long mDirtyFlags = -1L;
    
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListScreenBinding(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListScreenBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot order and argument order differ: loScreen (slot 2, the SwipeRefreshLayout) goes
        // first and viewWhiteSpace (slot 1) goes last.
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.calvoria.biotworld.custom.DeviceWhiteSpace) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then records this binding on the view passed
        // in.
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
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
}
