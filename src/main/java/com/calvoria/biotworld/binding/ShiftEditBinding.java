/*
 * Concrete binding for a screen with an app bar and toolbar, a name text view, a MyDatePickerNew,
 * working and break hour labels and values, a shift row with an edit image, a RecyclerView, a
 * DeviceWhiteSpace, and add and remove-all RippleViews. The public constructor has mapBindings
 * collect twenty-two slots. The private constructor casts every slot, including the root at 0,
 * into the parameters of AppBarListBinding. After that, invalidateAll, hasPendingBindings and
 * executeBindings share one dirty flag, while setVariable and onFieldChange handle no variables or
 * observable fields.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class ShiftEditBinding extends AppBarListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twenty-one ids fill slots 1 to 21 and slot 0 holds the root, which is why mapBindings is
     * asked for 22 slots. Adding a view means adding an id entry, raising that count and placing a
     * new cast in the right position in the super call.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.datePicker, 4);
        sViewsWithIds.put(R.id.loScreen, 5);
        sViewsWithIds.put(R.id.loHours, 6);
        sViewsWithIds.put(R.id.lblWorkingHours, 7);
        sViewsWithIds.put(R.id.tvWorkHours, 8);
        sViewsWithIds.put(R.id.lblBreakHours, 9);
        sViewsWithIds.put(R.id.tvBreakHours, 10);
        sViewsWithIds.put(R.id.routeList, 11);
        sViewsWithIds.put(R.id.loShift, 12);
        sViewsWithIds.put(R.id.tvShift, 13);
        sViewsWithIds.put(R.id.imgEdit, 14);
        sViewsWithIds.put(R.id.loContent, 15);
        sViewsWithIds.put(R.id.tvAction, 16);
        sViewsWithIds.put(R.id.rv, 17);
        sViewsWithIds.put(R.id.whiteSpace, 18);
        sViewsWithIds.put(R.id.loAction, 19);
        sViewsWithIds.put(R.id.rplAdd, 20);
        sViewsWithIds.put(R.id.rplRemoveAll, 21);
    }
    private long mDirtyFlags = -1L;

    public ShiftEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ShiftEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in superclass parameter order, not slot order: the root RelativeLayout from
        // slot 0 is the eleventh view argument, and slot 4 (datePicker) comes second. With seven
        // TextViews, four LinearLayouts and three RelativeLayouts among them, a misplaced cast
        // compiles and assigns the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.calvoria.biotworld.custom.MyDatePickerNew) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.andexert.library.RippleView) bindings[20]
            , (com.andexert.library.RippleView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (com.calvoria.biotworld.custom.DeviceWhiteSpace) bindings[18]
            );
        this.layoutSearch.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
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
