/*
 * Abstract binding for a pull-to-refresh list screen: a SwipeRefreshLayout, its RecyclerView,
 * empty and header texts, and a white-space view, all public final fields.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvoria.biotworld.custom.DeviceWhiteSpace;

public abstract class SwipeListBinding extends ViewDataBinding {
  public final TextView emptyText;

  public final TextView headerText;

  public final RecyclerView rv;

  public final SwipeRefreshLayout loScreen;

  public final DeviceWhiteSpace viewWhiteSpace;

  /**
   * The refresh layout comes first and the two TextViews share a type, so emptyText and headerText
   * must keep this order.
   */
  protected SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout loScreen, RecyclerView rv, TextView emptyText,
      TextView headerText, DeviceWhiteSpace viewWhiteSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loScreen = loScreen;
    this.rv = rv;
    this.emptyText = emptyText;
    this.headerText = headerText;
    this.viewWhiteSpace = viewWhiteSpace;
  }
}
