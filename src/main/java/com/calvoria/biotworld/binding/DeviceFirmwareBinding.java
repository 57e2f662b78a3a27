/*
 * Binds a row of labels, two text views, a status image and an update ripple view under a
 * LinearLayout root. Views are looked up by id into an eight-slot array and cast into the parent
 * class's fields. The binding declares no variables, so executeBindings only resets the dirty flag
 * that invalidateAll sets.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class DeviceFirmwareBinding extends ItemOptionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so a newly built binding counts as pending until executeBindings runs.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lblName, 1);
        sViewsWithIds.put(R.id.tvDeviceName, 2);
        sViewsWithIds.put(R.id.viewStatus, 3);
        sViewsWithIds.put(R.id.lblFirmware, 4);
        sViewsWithIds.put(R.id.tvCurrentFramework, 5);
        sViewsWithIds.put(R.id.lblUptoDate, 6);
        sViewsWithIds.put(R.id.rplUpdate, 7);
    }

    public DeviceFirmwareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DeviceFirmwareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not slot order: slot 4 (lblFirmware)
        // comes first and slot 0, the root, comes fourth. A cast that does not match the view at
        // its slot throws ClassCastException during construction.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[0]
                , (com.andexert.library.RippleView)bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
        );
        this.loCountAndTown.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
