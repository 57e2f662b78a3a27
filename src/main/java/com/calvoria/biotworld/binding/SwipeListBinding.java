package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvoria.biotworld.custom.DeviceWhiteSpace;

/**
 * A SwipeRefreshLayout around a RecyclerView, plus empty-state and header texts and a
 * DeviceWhiteSpace view.
 */
public abstract class SwipeListBinding extends ViewDataBinding {
  public final TextView emptyText;

  public final TextView headerText;

  public final RecyclerView recyclerList;

  public final SwipeRefreshLayout swipeRefresh;

  public final DeviceWhiteSpace whiteSpace;

  /**
   * emptyText comes before headerText. Both are TextViews, so only argument order keeps them
   * apart.
   */
  protected SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefresh, RecyclerView recyclerList, TextView emptyText,
      TextView headerText, DeviceWhiteSpace whiteSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.recyclerList = recyclerList;
    this.emptyText = emptyText;
    this.headerText = headerText;
    this.whiteSpace = whiteSpace;
  }
}
