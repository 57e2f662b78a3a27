/*
 * Binds a device list row. mapBindings collects nine child views plus the root LinearLayout into a
 * ten-slot array, and they are handed in typed form to OptionRowBinding. The row binds no
 * variables and observes no fields. dirtyFlags alone records a pending rebind: invalidateAll sets
 * it, hasPendingBindings tests it and executeBindings clears it.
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

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;

public class DeviceItemBinding extends OptionRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.loRow, 1);
        sViewIds.put(R.id.tvRelieved, 2);
        sViewIds.put(R.id.rplOptions, 3);
        sViewIds.put(R.id.imgOptions, 4);
        sViewIds.put(R.id.imgStatus, 5);
        sViewIds.put(R.id.loContent, 6);
        sViewIds.put(R.id.tvDeviceName, 7);
        sViewIds.put(R.id.inputMacAddress, 8);
        sViewIds.put(R.id.inputConnectedTo, 9);
    }

    public DeviceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 for the root and 1 to 9 for the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewIds));
    }
    private DeviceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows OptionRowBinding, not slot numbers. The root bindings[0] goes
        // first, then imgOptions (4) and imgStatus (5), and inputConnectedTo (9) comes before
        // inputMacAddress (8). Swapping two arguments of the same type, such as these TextViews,
        // compiles but wires the wrong views.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[6]
                , (RelativeLayout) bindings[1]
                , (RippleView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
        );
        // headerLayout is an inherited field. Clearing its tag comes before setRootTag, so root
        // carries this binding before invalidateAll requests the first rebind.
        this.headerLayout.setTag(null);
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

    @NonNull
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        // Resets the flag under the lock that hasPendingBindings also takes, so a concurrent check
        // sees either pending or done.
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
