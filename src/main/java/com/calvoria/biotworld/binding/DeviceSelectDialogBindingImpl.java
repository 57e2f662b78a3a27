/*
 * Binds a LinearLayout-rooted dialog layout to six child views and forwards them to
 * DialogHeaderBinding2: a MyDialogHeader, a content LinearLayout, three TextViews and an
 * ImageView. The public constructor requests seven slots from mapBindings, and the private one
 * casts slots 1 to 6 in order, records the binding on the root and invalidates it. With no
 * variables, the rebind cycle only sets and clears mDirtyFlags under the object's lock.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.custom.MyDialogHeader;

import com.calvoria.biotworld.R;

/**
 * Binds dialog_help: a dialog header above three lines of help and an image.
 */
public class DeviceSelectDialogBindingImpl extends DialogHeaderBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the constructor arguments one for one, so dialogHeader at slot 1 is
        // the first view passed on.
        sViewsWithIds.put(R.id.dialogHeader, 1);
        sViewsWithIds.put(R.id.loContent, 2);
        sViewsWithIds.put(R.id.tvHelp1, 3);
        sViewsWithIds.put(R.id.tvHelp2, 4);
        sViewsWithIds.put(R.id.tvHelp3, 5);
        sViewsWithIds.put(R.id.imgHelp, 6);
    }
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public DeviceSelectDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven covers the root at slot 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DeviceSelectDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MyDialogHeader) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any variable id is reported as set, though nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to zero makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
