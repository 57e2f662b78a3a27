/*
 * Binds a dialog layout to DialogHeaderBinding: a header, a message, an image, and a timer row
 * with its text. mapBindings fills a six-slot array, which the private constructor casts by index
 * into the superclass fields. The root container then loses its tag and the binding is attached to
 * the root view. A single dirty flag, read and written under the object's lock, records whether
 * executeBindings still has to run, and that pass only clears the flag.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.MyDialogHeader;

public class FingerprintDialogBindingImpl extends DialogHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here fix the index each view gets in the mapped array. Slot 0 is left
        // for the root LinearLayout.
        sViewsWithIds.put(R.id.dialogHeader, 1);
        sViewsWithIds.put(R.id.tvMessage, 2);
        sViewsWithIds.put(R.id.imgFinger, 3);
        sViewsWithIds.put(R.id.loTimer, 4);
        sViewsWithIds.put(R.id.tvTimer, 5);
    }

    private long mDirtyFlags = -1L;

    public FingerprintDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the five ids above plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FingerprintDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MyDialogHeader) bindings[1]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[2], (TextView) bindings[5]
        );
        // container receives bindings[0], the root view, and its tag is cleared before setRootTag
        // ties this binding to the root.
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag, including the initial -1, counts as pending work.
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
