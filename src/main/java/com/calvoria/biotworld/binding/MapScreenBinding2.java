/*
 * Declares the views of a map screen as public final fields: an app bar with a toolbar and tabs, a
 * date picker, a header and an empty-state layout, a map wrapper, two RecyclerViews, two text
 * views and a white-space view. Its only code is the constructor. It sets up ViewDataBinding, then
 * copies each view argument into the field of the same name.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.calvoria.biotworld.custom.DeviceWhiteSpace;
import com.calvoria.biotworld.custom.MyDatePickerNew;
import com.calvoria.biotworld.custom.map.MapWrapperLayout;

public abstract class MapScreenBinding2 extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final MyDatePickerNew datePicker;
    public final RelativeLayout headerLayout;
    public final MapWrapperLayout mapWrapper;
    public final RelativeLayout emptyLayout;
    public final RecyclerView listView;
    public final RecyclerView fleetList;
    public final TabLayout tabs;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final DeviceWhiteSpace whiteSpace;

    /**
     * listView and fleetList are both RecyclerView, and headerLayout and emptyLayout are both
     * RelativeLayout. A subclass that swaps either pair by position still compiles but binds the
     * wrong view.
     */
    protected MapScreenBinding2(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, MyDatePickerNew datePicker, RelativeLayout headerLayout, MapWrapperLayout mapWrapper, RelativeLayout emptyLayout, RecyclerView listView, RecyclerView fleetList, TabLayout tabs, Toolbar toolbar, TextView titleText, TextView subtitleText, DeviceWhiteSpace whiteSpace) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.datePicker = datePicker;
        this.headerLayout = headerLayout;
        this.mapWrapper = mapWrapper;
        this.emptyLayout = emptyLayout;
        this.listView = listView;
        this.fleetList = fleetList;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.whiteSpace = whiteSpace;
    }
}
