/*
 * Abstract data-binding holder for a list screen with a SwipeRefreshLayout, a RecyclerView, an
 * included AppBarBinding toolbar and two TextViews. It only stores the references a subclass
 * passes in.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Data Binding class
 *
 */
public abstract class RefreshListBinding3 extends ViewDataBinding {

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    /**
     * The toolbar is itself a binding, not a view, so its views are reached through that binding.
     */
    public final AppBarBinding toolbar;

    public final TextView titleText;

    public final TextView emptyText;

    /**
     * titleText and emptyText share a type, so their argument order decides which TextView each
     * field holds.
     */
    protected RefreshListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                  SwipeRefreshLayout refreshLayout, RecyclerView recyclerView,
                                  AppBarBinding toolbar, TextView titleText, TextView emptyText) {

        super(_bindingComponent, _root, _localFieldCount);

        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.emptyText = emptyText;
    }

}
