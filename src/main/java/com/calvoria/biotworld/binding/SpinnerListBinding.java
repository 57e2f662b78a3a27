/*
 * Holds eight view references for a list screen with a filter spinner: an overlay view, a
 * SwipeRefreshLayout, a content LinearLayout, a RecyclerView, two TextViews and a bottom spacer. A
 * subclass supplies them once through the protected constructor. The fields are final, and nothing
 * here modifies the views.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvoria.biotworld.custom.DeviceWhiteSpace;
import com.calvoria.biotworld.custom.MySpinner;

public abstract class SpinnerListBinding extends ViewDataBinding {

    @NonNull
    public final View overlayView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final MySpinner filterSpinner;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final DeviceWhiteSpace footerSpace;

    /**
     * emptyText and countText are adjacent TextView parameters. Passing them in swapped order
     * still compiles and shows each message in the other's view.
     */
    protected SpinnerListBinding(Object _bindingComponent, View _root, int _localFieldCount,View overlayView,SwipeRefreshLayout refreshLayout,LinearLayout contentLayout,RecyclerView itemList,MySpinner filterSpinner,TextView emptyText,TextView countText,DeviceWhiteSpace footerSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlayView = overlayView;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.filterSpinner = filterSpinner;
        this.emptyText = emptyText;
        this.countText = countText;
        this.footerSpace = footerSpace;
    }
}
