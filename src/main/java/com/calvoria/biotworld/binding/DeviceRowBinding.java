/*
 * Binds a device row layout that has no variables. The constructor has mapBindings fill a
 * five-slot array from the row's view tree, passes four views to ImageTextBinding2 and keeps the
 * LinearLayout root itself. A single dirty flag, read and written only under the object's lock, is
 * set to 1 by invalidateAll and cleared by executeBindings.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class DeviceRowBinding extends ImageTextBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slots 1 to 4 hold loRow, tvDeviceName, imgStatus and imgArrow, and slot 0 is left for
        // the root.
        viewIds.put(R.id.loRow, 1);
        viewIds.put(R.id.tvDeviceName, 2);
        viewIds.put(R.id.imgStatus, 3);
        viewIds.put(R.id.imgArrow, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public DeviceRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private DeviceRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // imgArrow (slot 4) is passed before imgStatus (slot 3). Both are ImageView, so a swapped
        // order would compile and silently exchange the two images.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer, which runs after super(...) returns, left dirtyFlags at
        // 0xffffffffffffffffL, which is -1. This call sets it to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the local flag is checked, because the layout has no included bindings whose
        // pending state would also count.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any ID and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
