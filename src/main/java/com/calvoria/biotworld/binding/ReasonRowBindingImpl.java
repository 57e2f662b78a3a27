/*
 * Binds a reason row that has a checkbox, a name, three column cells with text views and a reason
 * image, with no data variables. The public constructor maps 11 ids into a 12-slot array. The
 * private one casts the slots and passes them to the superclass, tags the root and schedules the
 * first rebind. mDirtyFlags, under the instance lock, is the only mutable state.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class ReasonRowBindingImpl extends CheckItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Columns come in pairs: each viewCol cell is followed by its tvCol text, across slots 4 to 9.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loRow, 1);
        sViewsWithIds.put(R.id.chkBox, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.viewCol1, 4);
        sViewsWithIds.put(R.id.tvCol1, 5);
        sViewsWithIds.put(R.id.viewCol2, 6);
        sViewsWithIds.put(R.id.tvCol2, 7);
        sViewsWithIds.put(R.id.viewCol3, 8);
        sViewsWithIds.put(R.id.tvCol3, 9);
        sViewsWithIds.put(R.id.loReason, 10);
        sViewsWithIds.put(R.id.imgReason, 11);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    /**
     * All bits set at first, so hasPendingBindings() is true before invalidateAll() runs.
     */
    private long mDirtyFlags = -1L;

    public ReasonRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 slots cover the root at 0 and the ids up to imgReason at 11.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ReasonRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the superclass's: checkbox (2), image (11), reason layout (10), row (1), column
        // texts 5, 7 and 9, name 3, then column cells 4, 6 and 8. A wrong slot here gives either a
        // ClassCastException or a field bound to the wrong view of the same type.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[8]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root; clearing its tag and calling setRootTag ties this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Reset under the same lock that hasPendingBindings() and invalidateAll() use.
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
        // Set to 1 before requestRebind() is called outside the lock.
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
