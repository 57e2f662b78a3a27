/*
 * Binds a map screen whose root is a MapWrapperLayout. It contains an app bar with a toolbar, name
 * text and date picker, a tab bar, a list area with two RecyclerViews, a no-data text view and a
 * white-space view. mapBindings resolves 11 ids and the root into a 12-slot array, and all twelve
 * slots are cast into the parent's constructor. Afterwards the root is reached through the
 * parent's mapWrapper field. Construction marks the binding dirty, and with no variables or
 * observed fields, executeBindings only clears that mark.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.DeviceWhiteSpace;
import com.calvoria.biotworld.custom.MyDatePickerNew;
import com.calvoria.biotworld.custom.map.MapWrapperLayout;

public class RouteDetailBinding extends MapScreenBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNoDataFound, 1);
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.datePicker, 5);
        sViewsWithIds.put(R.id.whiteSpace, 6);
        sViewsWithIds.put(R.id.loScreen, 7);
        sViewsWithIds.put(R.id.tabs, 8);
        sViewsWithIds.put(R.id.routeList, 9);
        sViewsWithIds.put(R.id.rv, 10);
        sViewsWithIds.put(R.id.rvColorCode, 11);
    }

    public RouteDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RouteDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the parent here, unlike layouts that keep the root locally, so this class
        // declares no root field.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[2]
                , (MyDatePickerNew) bindings[5]
                , (RelativeLayout) bindings[7]
                , (MapWrapperLayout) bindings[0]
                , (RelativeLayout) bindings[9]
                , (RecyclerView)bindings[10]
                , (androidx.recyclerview.widget.RecyclerView)bindings[11]
                , (TabLayout) bindings[8]
                , (Toolbar) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (DeviceWhiteSpace)bindings[6]
        );
        // mapWrapper is the slot-0 root passed above, and its tag is cleared once mapping is done.
        this.mapWrapper.setTag(null);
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
        // A value of 1 is enough, because this class only checks zero versus non-zero.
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
