/*
 * Stores an icon, a RelativeLayout panel, a SwipeRefreshLayout, a LinearLayout row, a RecyclerView
 * and a title. A subclass assigns them once, and callers read them from public final fields.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshRecyclerBinding extends ViewDataBinding{


    public final ImageView iconView;

    public final RelativeLayout panelLayout;

    public final SwipeRefreshLayout refreshLayout;

    public final LinearLayout rowLayout;

    public final RecyclerView listView;

    public final TextView titleText;

    /**
     * The three binding arguments go to ViewDataBinding. lpanelLayout fills panelLayout,
     * swipeRefreshLayout fills refreshLayout and recyclerView fills listView, with the views taken
     * in the parameter order shown.
     */
    protected RefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView iconView, RelativeLayout lpanelLayout,
                                     SwipeRefreshLayout swipeRefreshLayout, LinearLayout rowLayout,
                                     RecyclerView recyclerView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView=iconView;
        this.panelLayout = lpanelLayout;
        this.refreshLayout=swipeRefreshLayout;
        this.rowLayout=rowLayout;
        this.listView=recyclerView;
        this.titleText=titleText;
    }

}
