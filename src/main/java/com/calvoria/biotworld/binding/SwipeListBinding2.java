/*
 * Abstract data-binding holder for a list screen with a SwipeRefreshLayout, a RecyclerView, a
 * TextView and a DeviceWhiteSpace view. It stores references only. A subclass maps the inflated
 * layout and passes the views to the constructor, which forwards the binding component, root and
 * observable field count to ViewDataBinding first.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvoria.biotworld.custom.DeviceWhiteSpace;

public abstract class SwipeListBinding2 extends ViewDataBinding {

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public final TextView emptyText;

    public final DeviceWhiteSpace whiteSpace;

    protected SwipeListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                SwipeRefreshLayout refreshLayout, RecyclerView recyclerView,
                                TextView emptyText, DeviceWhiteSpace whiteSpace) {

        super(_bindingComponent, _root, _localFieldCount);

        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.whiteSpace = whiteSpace;
    }

}
