/*
 * Creates the binding for a row of six text views and hands them to TextRowsBinding. A static
 * table gives each view id a slot, mapBindings fills an array of slots from the inflated view
 * tree, and the private constructor passes those slots to the superclass. The layout binds no
 * variables, so mDirtyFlags only records whether a rebind is pending. invalidateAll sets the flag
 * and schedules a rebind, executeBindings clears it without writing to any view, and
 * hasPendingBindings reports it.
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
public class AttendanceRowBindingImpl2 extends TextRowsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because mapBindings always puts the root view in slot 0. The six ids
        // take slots 1 to 6, which is why the array size below is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvPresent, 2);
        sViewsWithIds.put(R.id.tvLate, 3);
        sViewsWithIds.put(R.id.tvEarly, 4);
        sViewsWithIds.put(R.id.tvLeave, 5);
        sViewsWithIds.put(R.id.tvWO, 6);
    }

    public AttendanceRowBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AttendanceRowBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order TextRowsBinding's constructor declares its views, not in
        // slot order. For example, slot 4 (tvEarly) is the second view passed. The 0 means no
        // observable fields are tracked. If an id's slot changes, the matching cast here must
        // change with it.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag on the container once mapping is done. setRootTag then stores this
        // binding on the root view.
        this.container.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones. This call narrows it to the
        // single bit 0x1 and requests the first rebind.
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
            // Resetting to 0 is the whole rebind. No view is written, and hasPendingBindings
            // returns false from here on.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing, so a caller sees success even
        // though no view changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change can ever mark this binding dirty.
        return false;
    }
}
