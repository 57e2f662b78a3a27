/*
 * Binds a layout made of one Material Chip as its root, with no variables and no observed fields.
 * The public constructor maps the view tree, passes the chip to ChipBinding and schedules a first
 * rebind. After that, the dirty-flag word is the only link between invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.calvoria.biotworld.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChipBinding2 extends com.calvoria.biotworld.binding.ChipBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public ChipBinding2(DataBindingComponent bindingComponent, android.view.View root) {
        // One binding slot: index 0 is the tagged root chip. Because the ID table is null, no
        // further view is looked up by resource ID.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ChipBinding2(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[0]
        );
        // Clears the tag that mapBindings used to find the chip, before setRootTag stores this
        // binding on the root.
        this.chip.setTag(null);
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
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
