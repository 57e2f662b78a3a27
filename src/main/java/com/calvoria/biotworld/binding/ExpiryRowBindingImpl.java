/*
 * Binds an expiry row layout that has no data variables. The row's six views are mapped by id into
 * a seven-slot array and passed to the superclass, and the constructor schedules a first rebind.
 * mDirtyFlags, guarded by the instance lock, is set by invalidateAll(), read by
 * hasPendingBindings() and cleared by executeBindings().
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class ExpiryRowBindingImpl extends CheckRippleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The row's ids take slots 1 to 6; slot 0 holds the root LinearLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loRow, 1);
        sViewsWithIds.put(R.id.chkStatus, 2);
        sViewsWithIds.put(R.id.tvStatus, 3);
        sViewsWithIds.put(R.id.rplTry, 4);
        sViewsWithIds.put(R.id.tvTryNow, 5);
        sViewsWithIds.put(R.id.tvExpiryDate, 6);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts at -1, so any hasPendingBindings() call before the first executeBindings() returns
     * true.
     */
    private long mDirtyFlags = -1L;

    public ExpiryRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots cover indices 0 to 6, the highest being tvExpiryDate.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ExpiryRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: slot 2 (chkStatus) comes first and slot 1
        // (loRow) second.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (com.andexert.library.RippleView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is written.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Flag first, then requestRebind() outside the lock.
            mDirtyFlags = 1;
        }
        requestRebind();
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
