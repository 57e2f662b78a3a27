/*
 * Binds a holiday row that has two text views and no data variables, passing the views straight to
 * the superclass. A single mDirtyFlags value, held under the instance lock, tracks whether a
 * rebind is pending.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class HolidayRowBindingImpl extends CaptionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only two ids, at slots 1 and 2; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHolidayName, 1);
        sViewsWithIds.put(R.id.tvDate, 2);
    }

    /**
     * Starts at -1, so hasPendingBindings() is true until the first executeBindings().
     */
    private long mDirtyFlags = -1L;

    public HolidayRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HolidayRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No root field is kept here: slot 0 goes to the superclass as a RelativeLayout, followed
        // by slot 2 (tvDate) and slot 1 (tvHolidayName).
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // containerLayout is a superclass field; its tag is cleared, and setRootTag then ties this
        // binding to root.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clears all flags under the lock, so hasPendingBindings() returns false afterwards.
        synchronized (this) {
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
            // Under the lock; requestRebind() runs after it is released.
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
