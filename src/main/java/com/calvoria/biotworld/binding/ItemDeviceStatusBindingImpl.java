/*
 * Creates the binding for a device status row and hands its views to ItemBinding. A static table
 * gives four view ids the slots 1 to 4, and mapBindings fills a five-slot array with the root in
 * slot 0. The private constructor then passes those slots to the superclass. The layout has no
 * variables, so mDirtyFlags only records whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it without writing to any view.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

@SuppressWarnings("unchecked")
public class ItemDeviceStatusBindingImpl extends ItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers continue from the root's slot 0: viewStatus is 1, tvDeviceName 2, imgAdded
        // 3 and rplSetKey 4. That gives the array size of 5 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewStatus, 1);
        sViewsWithIds.put(R.id.tvDeviceName, 2);
        sViewsWithIds.put(R.id.imgAdded, 3);
        sViewsWithIds.put(R.id.rplSetKey, 4);
    }

    public ItemDeviceStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDeviceStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in ItemBinding's parameter order, not slot order. imgAdded (slot 3)
        // goes first and the root LinearLayout (slot 0) second, and viewStatus (slot 1) is cast to
        // ImageView. A changed id type or slot must be matched here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.andexert.library.RippleView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the container's tag after mapping, and setRootTag then stores this binding on the
        // root view.
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is all the rebind does, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field can mark the binding dirty.
        return false;
    }
}
