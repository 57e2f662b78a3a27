/*
 * Binds a profile image block. Three images (two ImageViews and a CircleImageView) and the root
 * RelativeLayout are gathered into a four-slot array and passed to AvatarRowBinding. No variables
 * are bound; a single dirtyFlags value tracks whether executeBindings still has to run.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileImageBinding extends AvatarRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.imageView2, 1);
        sViewIds.put(R.id.imgProfile, 2);
        sViewIds.put(R.id.profile_image, 3);
    }

    public ProfileImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 for the root and 1 to 3 for the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }
    private ProfileImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 goes first, followed by imageView2 (1), imgProfile (2, the
        // CircleImageView) and profile_image (3).
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[1]
                , (CircleImageView) bindings[2]
                , (ImageView) bindings[3]
        );
        // The parameter named root shadows the field, so this.root here is a field and its tag is
        // cleared. setRootTag(root) on the next line then uses the parameter view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Set to all ones at creation, then to 0x1L by the constructor's invalidateAll. Only zero
     * versus nonzero matters.
     */
    @NonNull
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
