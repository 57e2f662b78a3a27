/*
 * Binds a crop screen layout with a LinearLayout root and twelve id-bearing views: toolbar, crop
 * overlay, photo view, rotation bar and several buttons. The public constructor has mapBindings
 * fill a 13-slot array from viewsWithIds. The private constructor hands the slots to the parent in
 * the parent's parameter order, clears the root tag and stores this binding on the root. The
 * layout declares no variables or observed fields, so invalidateAll only sets a flag and schedules
 * a rebind, and executeBindings just clears that flag.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class CropImageBindingImpl extends ImageCropBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        includes = null;
        // Each id maps to a slot in the array mapBindings fills; slot 0 is the root, and the
        // largest index, 12, is why 13 slots are requested.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.btn_reset, 2);
        viewsWithIds.put(R.id.btn_done, 3);
        viewsWithIds.put(R.id.iv_photo, 4);
        viewsWithIds.put(R.id.crop_overlay, 5);
        viewsWithIds.put(R.id.tv_move_resize_txt, 6);
        viewsWithIds.put(R.id.loRotate, 7);
        viewsWithIds.put(R.id.bar_rotation, 8);
        viewsWithIds.put(R.id.btn_undo, 9);
        viewsWithIds.put(R.id.bottom_container, 10);
        viewsWithIds.put(R.id.btnCancel, 11);
        viewsWithIds.put(R.id.btnPhotoDone, 12);
    }

    public CropImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private CropImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, bar_rotation
        // sits in slot 8 but is the first argument, and bottom_container in slot 10 is the second.
        super(bindingComponent, root, 0
            , (io.togoto.imagezoomcrop.photoview.RotationSeekBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[9]
            , (io.togoto.imagezoomcrop.cropoverlay.CropOverlayViewNew) bindings[5]
            , (io.togoto.imagezoomcrop.photoview.PhotoView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has used it, so the root no longer carries a binding
        // tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no local fields, bit 0x1 alone means rebind everything; requestRebind then
                // schedules a pass that ends in executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock used to write it, so a call from another thread
            // sees the latest value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so the pass only resets the flag, and hasPendingBindings then
            // returns false.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables: every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
