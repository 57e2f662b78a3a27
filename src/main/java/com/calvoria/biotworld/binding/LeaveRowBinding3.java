/*
 * Binds a leave-list row layout. mapBindings collects the root plus six views with ids into a
 * 7-slot array. The private constructor passes slots 1 to 6 to StatusRowBinding3 and keeps slot 0
 * as rootLayout. One dirty-flag word tracks rebinds: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it without setting any view values.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class LeaveRowBinding3 extends StatusRowBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indices cast in the private constructor; slot 0 is reserved
        // for the root.
        sViewsWithIds.put(R.id.loRow, 1);
        sViewsWithIds.put(R.id.tvEmpId, 2);
        sViewsWithIds.put(R.id.tvFrom, 3);
        sViewsWithIds.put(R.id.tvTo, 4);
        sViewsWithIds.put(R.id.loReason, 5);
        sViewsWithIds.put(R.id.imgReason, 6);
    }
    private long dirtyFlags;

    public LeaveRowBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the root plus the six id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LeaveRowBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.dirtyFlags = -1L;
        // The superclass does not receive slot 0, so the root is kept here as a final field and
        // its tag is cleared before setRootTag links this binding to the view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private final LinearLayout rootLayout;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until the first executeBindings clears the flag set by
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes never mark this binding dirty.
        return false;
    }
}
