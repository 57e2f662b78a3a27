package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.d_2;

import com.calvoria.biotworld.R;

/**
 * There is only one mapped view. The ConstraintLayout root in slot 0 is kept by the superclass as
 * rootLayout.
 */
public class ProfileImageBindingImpl extends ConstraintImageBinding {

    private static final j_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1L is the same all-bits-set value the sibling bindings write as 0xffffffffffffffffL.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgProfile, 1);
    }

    public ProfileImageBindingImpl(d_2 bindingComponent, View root) {
        // 2 is the image plus the root.
        this(bindingComponent, root, s(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ProfileImageBindingImpl(d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
        );
        // rootLayout is slot 0, so this resets the root's tag.
        this.rootLayout.setTag(null);
        x(root);
        p();
    }

    @Override
    public void p() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        v();
    }

    @Override
    public boolean o() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void g() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }
}
