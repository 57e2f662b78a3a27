/*
 * Binds a row with a title, an arrow image and a relative layout, and holds no data variables.
 * mapBindings fills a four-slot array from the inflated tree, and the private constructor hands
 * slots 1 to 3 to the superclass and keeps the root LinearLayout itself. invalidateAll,
 * executeBindings and hasPendingBindings share mDirtyFlags under the object's lock, marking,
 * clearing and reporting one pending pass.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.calvoria.biotworld.R;

public class ArrowRowBindingImpl extends RelativeTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    /**
     * The root view in slot 0, kept here because none of the superclass arguments is a
     * LinearLayout.
     */
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loRow, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.imgArrow, 3);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ArrowRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ArrowRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 3, 1, 2: the image view goes first, matching the superclass parameters
        // rather than the IDs' slot numbers.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Marks the first pass pending so the initial executeBindings runs.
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
            mDirtyFlags = 0x0L;
            return;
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
