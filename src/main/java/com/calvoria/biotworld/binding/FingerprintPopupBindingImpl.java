/*
 * Binds the popup layout: mapBindings fills a nine-slot array from the RelativeLayout root and
 * eight id'd views, and the private constructor casts each slot into the parent's typed
 * parameters. No variables or observed fields exist, so the only state is a dirty-flag long
 * guarded by this object's lock, which invalidateAll sets and executeBindings clears without
 * touching any view.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class FingerprintPopupBindingImpl extends FingerprintPopupBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for each id; slot 0 is reserved for the root, which has no entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.loPopup, 1);
        sViewsWithIds.put(R.id.dialogHeader, 2);
        sViewsWithIds.put(R.id.tvMessage, 3);
        sViewsWithIds.put(R.id.imgFinger, 4);
        sViewsWithIds.put(R.id.loTimer, 5);
        sViewsWithIds.put(R.id.tvTimer, 6);
        sViewsWithIds.put(R.id.loPBar, 7);
        sViewsWithIds.put(R.id.pBar, 8);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    public FingerprintPopupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots, being the root plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FingerprintPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters through the table: loPopup was put at 1, so bindings[1] is the
        // fourth argument, and pBar at 8 supplies the ProgressBar.
        super(bindingComponent, root, 0
            , (com.calvoria.biotworld.custom.MyDialogHeader) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view, and the call that follows queues the first
        // rebind.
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
        // Only this binding's own flag is checked, because there are no child bindings to ask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
