package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvoria.biotworld.custom.DeviceWhiteSpace;
import com.calvoria.biotworld.custom.MySpinner;

/**
 * Holds public, final references to the seven views of a device list screen: a swipe-refresh
 * wrapper, a linear layout, a RecyclerView, a MySpinner, two texts and a DeviceWhiteSpace. A
 * subclass finds the views and calls the protected constructor. That constructor forwards the
 * binding component, root and local field count to ViewDataBinding, then stores each view as
 * given, including null.
 */
public abstract class DeviceListBinding8 extends ViewDataBinding {
  public final SwipeRefreshLayout swipeRefresh;

  public final LinearLayout linearLayout;

  public final RecyclerView recyclerView;

  public final MySpinner spinner;

  public final TextView textViewFirst;

  public final TextView textViewSecond;

  public final DeviceWhiteSpace deviceWhiteSpace;

  /**
   * The two TextView parameters are the only ones that share a type. Their order alone decides
   * whether a view lands in textViewFirst or textViewSecond.
   */
  protected DeviceListBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefresh, LinearLayout linearLayout, RecyclerView recyclerView,
      MySpinner spinner, TextView textViewFirst, TextView textViewSecond,
      DeviceWhiteSpace deviceWhiteSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.deviceWhiteSpace = deviceWhiteSpace;
  }
}
