/*
 * Binds the image crop screen, rooted at a LinearLayout, to PhotoCropBinding. The views are a
 * toolbar, reset, done and undo buttons, a PhotoView beneath a CropOverlayView, a RotationSeekBar,
 * a hint text, and a bottom container with cancel and done buttons. mapBindings fills a 12-slot
 * array from the root and eleven ids, and the private constructor casts each slot to its widget
 * type and passes it up. No variables or observable fields are bound, so the dirty flag is the
 * only state.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class ImageCropBinding extends PhotoCropBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_reset, 2);
        sViewsWithIds.put(R.id.btn_done, 3);
        sViewsWithIds.put(R.id.iv_photo, 4);
        sViewsWithIds.put(R.id.crop_overlay, 5);
        sViewsWithIds.put(R.id.tv_move_resize_txt, 6);
        sViewsWithIds.put(R.id.bar_rotation, 7);
        sViewsWithIds.put(R.id.btn_undo, 8);
        sViewsWithIds.put(R.id.bottom_container, 9);
        sViewsWithIds.put(R.id.btnCancel, 10);
        // btn_done (slot 3) and btnDone (slot 11) are different ids, so two distinct buttons are
        // mapped and both reach the parent.
        sViewsWithIds.put(R.id.btnDone, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ImageCropBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 must be one more than the largest slot, 11, so that every mapped id has a place in
        // the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ImageCropBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The rotation bar from slot 7 comes first, and the five Button casts read slots 10, 3,
        // 11, 2 and 8. If a view's type changes in the layout, its cast here fails at
        // construction.
        super(bindingComponent, root, 0
            , (io.togoto.imagezoomcrop.photoview.RotationSeekBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[8]
            , (io.togoto.imagezoomcrop.cropoverlay.CropOverlayView) bindings[5]
            , (io.togoto.imagezoomcrop.photoview.PhotoView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // The root is held separately from the parent's fields and is used here only to clear its
        // tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since no expressions are bound to these views.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
