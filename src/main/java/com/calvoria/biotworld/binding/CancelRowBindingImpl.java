/*
 * Binds the views of a row layout to the fields of IconRowBinding and tracks whether a rebind is
 * pending. The public constructor maps the view tree into a four-slot array. The private
 * constructor hands those slots to the superclass by position, clears the root's tag, registers on
 * the root and marks everything dirty. There are no variables or observable fields, so a binding
 * pass only resets the dirty flag.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class CancelRowBindingImpl extends IconRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids fill slots 1 to 3. The root RelativeLayout at slot 0 becomes loMain.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loMain, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.loCancel, 3);
    }

    private long mDirtyFlags = -1L;

    public CancelRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array of 4, where slot 0 is the root and slots 1 to 3 hold the
        // views listed in sViewsWithIds. The count is therefore one more than the highest slot
        // number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CancelRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by index: bindings[2] (img) comes before bindings[3] and
        // bindings[1]. Reordering them would hand views to the wrong superclass fields.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[0]
        );
        loRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so a first rebind is requested, and hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
