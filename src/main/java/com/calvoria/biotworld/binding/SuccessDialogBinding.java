/*
 * Binds a success dialog made of a GIF view, two texts and an OK ripple. Unlike most bindings
 * here, it keeps no root field. Slot 0, the root LinearLayout, is passed to the superclass with
 * the other views, and the tag is then cleared through container. Mapping takes five slots, and
 * the single rebind only clears the dirty flag.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import pl.droidsonroids.gif.GifImageView;

import com.calvoria.biotworld.R;

/**
 * Binds dialog_success: an animation, a title, a message and the OK button.
 */
public class SuccessDialogBinding extends GifLoadingBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gifSuccess, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvMessage, 3);
        sViewsWithIds.put(R.id.rplOk, 4);
    }
    private long mDirtyFlags = -1L;

    public SuccessDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SuccessDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is cast to LinearLayout and passed second. Title and message share
        // the TextView type, so placing slot 3, the message, before slot 2, the title, must match
        // the superclass order.
        super(bindingComponent, root, 0
            , (GifImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (RippleView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Comes after mapBindings has read the tags, so clearing this one does not hide the root
        // from the mapping.
        this.container.setTag(null);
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
}
