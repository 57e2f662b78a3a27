/*
 * Holds final references to a list screen with a swipe refresh layout, a LinearLayout container, a
 * RecyclerView, a MySpinner filter and two text views. Each field is set once from the matching
 * constructor argument after the base ViewDataBinding is built.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RefreshableListBinding extends ViewDataBinding {

    // views
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final android.widget.LinearLayout container;
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    public final com.calvoria.biotworld.custom.MySpinner filterSpinner;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView emptyText;

    /**
     * Only tvTitle and emptyText share a type, so they are the one pair a subclass could swap
     * without a compile error.
     */
    protected RefreshableListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
            , android.widget.LinearLayout container
            , androidx.recyclerview.widget.RecyclerView recyclerList
            , com.calvoria.biotworld.custom.MySpinner filterSpinner
            , android.widget.TextView tvTitle
            , android.widget.TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.container = container;
        this.recyclerList = recyclerList;
        this.filterSpinner = filterSpinner;
        this.tvTitle = tvTitle;
        this.emptyText = emptyText;
    }

}
