/*
 * Concrete binding for a table screen. The constructor maps the inflated view tree into a
 * seven-slot array, hands the toolbar include, the column TextViews and the RecyclerView to
 * ListBinding2, and ends with invalidateAll, which schedules the first pass. executeBindings then
 * clears the dirty flags and forwards to the included header binding, and hasPendingBindings
 * reports work left in either. No variables or observable fields are bound here.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.R;

public class ColumnTableBinding extends ListBinding2 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root container, receives the custom_toolbar include, and its binding lands
        // in slot 1.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"custom_toolbar"},
                new int[]{1},
                new int[]{R.layout.custom_toolbar});
        // Maps each view ID to its slot, so tvColName ends up in bindings[2] and rv in
        // bindings[6]. Slots 2 to 6 follow slot 1, which holds the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvColName, 2);
        sViewsWithIds.put(R.id.tvColStatus, 3);
        sViewsWithIds.put(R.id.tvCol3, 4);
        sViewsWithIds.put(R.id.tvCol4, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }

    private final LinearLayout mContainer;

    private long mDirtyFlags = -1;
    public ColumnTableBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ColumnTableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass signature, not slot order. bindings[6], the
        // RecyclerView, comes first, and bindings[2] is only fifth.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[6]
                , (AppBarBinding) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        this.header.invalidateAll();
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
