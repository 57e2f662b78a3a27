/*
 * Binds a device log screen with a device spinner, from and to date pickers, a swipe-refresh area
 * holding a RecyclerView, two text views and two DeviceWhiteSpace views. mapBindings gathers them
 * into a twelve-slot array. Eleven views go to DatePickerFormBinding in typed form, and the root
 * ConstraintLayout in slot 0 is kept in a private field. Rebind state is one dirtyFlags long
 * guarded by the object's lock.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.DeviceWhiteSpace;
import com.calvoria.biotworld.custom.MyDatePickerNew;
import com.calvoria.biotworld.custom.MySpinnerNew;

public class DeviceLogBinding extends DatePickerFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // Slots 1 to 11; slot 0 stays free for the root view.
        sViewIds.put(R.id.viewWhiteSpace, 1);
        sViewIds.put(R.id.loScreen, 2);
        sViewIds.put(R.id.loSelection, 3);
        sViewIds.put(R.id.spinnerDevice, 4);
        sViewIds.put(R.id.dpFrom, 5);
        sViewIds.put(R.id.dpTo, 6);
        sViewIds.put(R.id.loTopHeader, 7);
        sViewIds.put(R.id.viewWhiteSpaceLog, 8);
        sViewIds.put(R.id.rv, 9);
        sViewIds.put(R.id.tvNoDataFound, 10);
        sViewIds.put(R.id.tvNote, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public DeviceLogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the highest mapped id is slot 11 (tvNote), plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewIds));
    }
    private DeviceLogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // dpFrom (5) and dpTo (6) lead because DatePickerFormBinding takes the pickers first. The
        // two DeviceWhiteSpace views go last, viewWhiteSpace (1) and then viewWhiteSpaceLog (8).
        // Same-typed pairs here compile in either order, so this order alone decides which field
        // holds which view.
        super(bindingComponent, root, 0
                , (MyDatePickerNew) bindings[5]
                , (MyDatePickerNew) bindings[6]
                , (SwipeRefreshLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[9]
                , (MySpinnerNew) bindings[4]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (DeviceWhiteSpace) bindings[1]
                , (DeviceWhiteSpace) bindings[8]
        );
        // Slot 0 must be a ConstraintLayout in the layout, or this cast throws. The root is stored
        // here because it is not among the superclass arguments.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one pending bit; requestRebind then schedules executeBindings.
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
        // Returns true for any id without keeping the object.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
