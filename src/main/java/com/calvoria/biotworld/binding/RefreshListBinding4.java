/*
 * Holds a SwipeRefreshLayout, a RecyclerView, two text views and a DeviceWhiteSpace. A subclass
 * passes them in once, and they are exposed as public final fields.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvoria.biotworld.custom.DeviceWhiteSpace;

public abstract class RefreshListBinding4 extends ViewDataBinding{

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView listView;

    public final TextView emptyText;

    public final TextView titleText;

    public final DeviceWhiteSpace whiteSpace;

    /**
     * After ViewDataBinding gets the first three arguments, swipeRefreshLayout is stored as
     * refreshLayout and recyclerView as listView. The other views keep their parameter names.
     */
    protected RefreshListBinding4(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout swipeRefreshLayout,
                                  RecyclerView recyclerView, TextView emptyText,
                                  TextView titleText, DeviceWhiteSpace whiteSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout=swipeRefreshLayout;
        this.listView=recyclerView;
        this.emptyText=emptyText;
        this.titleText=titleText;
        this.whiteSpace=whiteSpace;
    }

}
