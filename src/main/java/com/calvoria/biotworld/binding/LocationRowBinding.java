/*
 * Binds a location row showing a time, a location and a delete icon inside a RippleView. Five
 * child views are mapped to slots 1 to 5 and passed to ButtonRowBinding, while the root
 * LinearLayout from slot 0 is kept locally. dirtyFlags marks a pending rebind: invalidateAll sets
 * it and executeBindings clears it. No data variables exist.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;

public class LocationRowBinding extends ButtonRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // Numbering starts at 1 since slot 0 is the root, read directly from bindings[0].
        sViewIds.put(R.id.loRow, 1);
        sViewIds.put(R.id.tvTime, 2);
        sViewIds.put(R.id.tvLocation, 3);
        sViewIds.put(R.id.rpl, 4);
        sViewIds.put(R.id.imgDelete, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public LocationRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, and loRow through imgDelete at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
    }
    private LocationRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ButtonRowBinding takes the delete icon (slot 5) first, and tvLocation (3) before tvTime
        // (2). The two TextViews share a type, so their order decides which field shows which
        // view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[1]
                , (RippleView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // The root is cast to LinearLayout here. Its tag is cleared and setRootTag attaches the
        // binding before the first rebind is requested.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a rebind as pending; hasPendingBindings reports true until executeBindings
            // zeroes this.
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
