/*
 * Holds five views for a refreshable list: a SwipeRefreshLayout, a RecyclerView, title and
 * subtitle TextViews and a bottom spacer. Each is set once by the constructor.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvoria.biotworld.custom.DeviceWhiteSpace;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout listRefresh;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final DeviceWhiteSpace bottomSpace;

    /**
     * titleText and subtitleText share a type and are matched purely by position. The other three
     * arguments each have a distinct type.
     */
    protected RecyclerRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,SwipeRefreshLayout listRefresh,RecyclerView listView,TextView titleText,TextView subtitleText,DeviceWhiteSpace bottomSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listRefresh = listRefresh;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bottomSpace = bottomSpace;
    }

}
