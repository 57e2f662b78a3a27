package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvoria.biotworld.custom.DeviceWhiteSpace;

public abstract class DeviceListBinding extends ViewDataBinding {
  public final DeviceWhiteSpace whiteSpace;

  public final LinearLayout contentLayout;

  public final LinearLayout footerLayout;

  public final TextView statusText;

  public final ImageView refreshIcon;

  public final LinearLayout emptyLayout;

  public final RecyclerView deviceList;

  public final SwipeRefreshLayout refreshLayout;

  public final ImageView scanIcon;

  public final LinearLayout headerLayout;

  public final TextView titleText;

  public final ImageView backIcon;

  /**
   * Same-typed runs are checked only by position: the three ImageViews first; headerLayout,
   * contentLayout and footerLayout; titleText and statusText. A swap within a run compiles and
   * binds the wrong view. emptyLayout is also a LinearLayout, placed after refreshLayout.
   */
  protected DeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ImageView refreshIcon, ImageView scanIcon, LinearLayout headerLayout,
      LinearLayout contentLayout, LinearLayout footerLayout, SwipeRefreshLayout refreshLayout,
      LinearLayout emptyLayout, RecyclerView deviceList, TextView titleText, TextView statusText,
      DeviceWhiteSpace whiteSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.refreshIcon = refreshIcon;
    this.scanIcon = scanIcon;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.refreshLayout = refreshLayout;
    this.emptyLayout = emptyLayout;
    this.deviceList = deviceList;
    this.titleText = titleText;
    this.statusText = statusText;
    this.whiteSpace = whiteSpace;
  }

}
