/*
 * Binds a LinearLayout of three ripple views for camera, gallery and delete. They are found by id
 * into a four-slot array whose slot 0 is the root. The parent receives the three ripple views,
 * this class keeps the root only to clear its tag, and construction leaves the binding dirty until
 * executeBindings resets it.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class PhotoPickerBinding extends ThreeButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rplCamera, 1);
        sViewsWithIds.put(R.id.rplGallery, 2);
        sViewsWithIds.put(R.id.rplDelete, 3);
    }

    public PhotoPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PhotoPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed as slots 1, 3, 2, so the delete view (slot 3) is the second
        // argument, not the gallery view.
        super(bindingComponent, root, 0
                , (com.andexert.library.RippleView)bindings[1]
                , (com.andexert.library.RippleView)bindings[3]
                , (com.andexert.library.RippleView)bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // This stays true until executeBindings sets the flag to 0, and becomes true again
                // after invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
