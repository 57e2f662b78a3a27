/*
 * Binds a history table row that has no data variables. Its 17 ids are mapped into an 18-slot
 * array, cast to their view types and handed to the superclass, after which the root is tagged and
 * a first rebind is requested. mDirtyFlags, held under the instance lock, is the only mutable
 * state: invalidateAll() sets it and executeBindings() clears it.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class HistoryRowBindingImpl extends DetailPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each date, name and numbered column has a cell layout and a text view; columns 4 and 5 also
     * have a box view, at slots 14 and 17.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loRow, 1);
        sViewsWithIds.put(R.id.cellColDate, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.cellColName, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.cellCol1, 6);
        sViewsWithIds.put(R.id.tvCol1, 7);
        sViewsWithIds.put(R.id.cellCol2, 8);
        sViewsWithIds.put(R.id.tvCol2, 9);
        sViewsWithIds.put(R.id.cellCol3, 10);
        sViewsWithIds.put(R.id.tvCol3, 11);
        sViewsWithIds.put(R.id.cellCol4, 12);
        sViewsWithIds.put(R.id.tvCol4, 13);
        sViewsWithIds.put(R.id.boxCol4, 14);
        sViewsWithIds.put(R.id.cellCol5, 15);
        sViewsWithIds.put(R.id.tvCol5, 16);
        sViewsWithIds.put(R.id.boxCol5, 17);
    }
    // views
    private final android.widget.LinearLayout rootLayout5;

    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work from the start.
     */
    private long mDirtyFlags = -1L;

    public HistoryRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 slots hold the root at 0 plus ids 1 to 17; boxCol5, at 17, is the highest.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private HistoryRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: the two boxes first (slots 14 and 17), then cells
        // 6, 8, 10, 12 and 15, then the date and name cells and the row, then text views 7, 9, 11,
        // 13, 16, 3 and 5. Cells 4 and 5 are cast to RelativeLayout while the other cells are
        // LinearLayout, so the layout must keep those types.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[17]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout5 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root LinearLayout; its tag is cleared and setRootTag ties this binding to
        // root.
        this.rootLayout5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all that binding does, since there are no variables or observed
            // fields.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any set bit, including the starting -1 and the 1 written by invalidateAll().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock, and requestRebind() is called only after the lock is released.
        synchronized (this) {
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
