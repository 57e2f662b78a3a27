/*
 * Holds final references to a device list screen's views: three text views, a swipe refresh
 * layout, a RecyclerView and a DeviceWhiteSpace view. A subclass constructor passes them by
 * position, and the base ViewDataBinding is constructed first.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DeviceListBinding6 extends ViewDataBinding {

    // views
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvSubtitle;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    public final android.widget.TextView tvFooter;
    public final com.calvoria.biotworld.custom.DeviceWhiteSpace whiteSpace;

    /**
     * tvTitle, tvSubtitle and tvFooter share the TextView type but are not adjacent, so the
     * parameter order is the contract a subclass must follow when it passes mapped views.
     */
    protected DeviceListBinding6(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvTitle
            , android.widget.TextView tvSubtitle
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
            , androidx.recyclerview.widget.RecyclerView recyclerList
            , android.widget.TextView tvFooter
            , com.calvoria.biotworld.custom.DeviceWhiteSpace whiteSpace
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.refreshLayout = refreshLayout;
        this.recyclerList = recyclerList;
        this.tvFooter = tvFooter;
        this.whiteSpace = whiteSpace;
    }

}
