/*
 * Binds the attendance detail screen. A static table maps each layout view id to a slot number,
 * and the public constructor has ViewDataBinding.mapBindings collect the views into an array of
 * that size. The private constructor then casts each slot to its view type and passes them up to
 * MapScreenBinding3. No variables or observed fields are bound; the dirtyFlags long only records
 * whether a rebind is pending, set by invalidateAll and cleared by executeBindings under the
 * object's lock.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.DeviceWhiteSpace;
import com.calvoria.biotworld.custom.MyDatePickerNew;
import com.calvoria.biotworld.custom.map.MapWrapperLayout;

public class AttendanceDetailBinding extends MapScreenBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // Slots start at 1 because slot 0 is not in this table; it is read directly as bindings[0]
        // below.
        sViewIds.put(R.id.tvNoDataFound, 1);
        sViewIds.put(R.id.appBar, 2);
        sViewIds.put(R.id.toolbar, 3);
        sViewIds.put(R.id.tvName, 4);
        sViewIds.put(R.id.datePicker, 5);
        sViewIds.put(R.id.loScreen, 6);
        sViewIds.put(R.id.loHours, 7);
        sViewIds.put(R.id.lblWorkingHours, 8);
        sViewIds.put(R.id.tvWorkHours, 9);
        sViewIds.put(R.id.lblBreakHours, 10);
        sViewIds.put(R.id.tvBreakHours, 11);
        sViewIds.put(R.id.tabs, 12);
        sViewIds.put(R.id.mapList, 13);
        sViewIds.put(R.id.whiteSpace, 14);
        sViewIds.put(R.id.routeList, 15);
        sViewIds.put(R.id.tvAction, 16);
        sViewIds.put(R.id.rv, 17);
        sViewIds.put(R.id.loDividerBottom, 18);
        sViewIds.put(R.id.loAction, 19);
        sViewIds.put(R.id.rplApprove, 20);
        sViewIds.put(R.id.rplReject, 21);
        sViewIds.put(R.id.whiteSpaceList, 22);
    }

    public AttendanceDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 is one more than the highest slot, 22 (whiteSpaceList), so every index from
        // 0 to 22 fits in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewIds));
    }
    private AttendanceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of the MapScreenBinding3 constructor, not slot
        // order: bindings[2] (appBar) comes first and bindings[0] tenth. Each cast must match the
        // view's real type in the layout, or construction fails with ClassCastException. The 0 is
        // the count of observed local fields, which fits onFieldChange never reporting a change.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[2]
                , (MyDatePickerNew) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[19]
                , (View) bindings[18]
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[6]
                , (ConstraintLayout) bindings[13]
                , (MapWrapperLayout) bindings[0]
                , (ConstraintLayout) bindings[15]
                , (RippleView) bindings[20]
                , (RippleView) bindings[21]
                , (RecyclerView) bindings[17]
                , (TabLayout) bindings[12]
                , (Toolbar) bindings[3]
                , (TextView) bindings[16]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[9]
                , (DeviceWhiteSpace) bindings[14]
                , (DeviceWhiteSpace) bindings[22]
        );
        // Clears mapWrapper's tag, and setRootTag then stores this binding on root. Both happen
        // before invalidateAll, so the first rebind is requested only once the views are set up.
        this.mapWrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending; 0x1L is the single flag this binding
            // uses.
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
     * Starts with all bits set, but the field initializer runs before the constructor body, whose
     * invalidateAll narrows it to 0x1L. It is read and written only inside synchronized blocks.
     */
    @NonNull
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        // Only clears the pending flag, because no variables exist to push into the views.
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
        // Returns false, so a field change never triggers a rebind.
        return false;
    }
}
