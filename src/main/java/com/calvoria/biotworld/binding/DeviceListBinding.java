/*
 * Gives typed access to a sortable device-list screen. It holds three header areas named code,
 * name and balance, each with a matching sort icon by name, along with a title, a status line, a
 * swipe-to-refresh list and an empty-state view. The protected constructor forwards the first
 * three arguments to ViewDataBinding and stores every view in a public final field for callers to
 * read.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvoria.biotworld.custom.DeviceWhiteSpace;

/**
 * Abstract; a concrete extending class supplies the views through the constructor.
 */
public abstract class DeviceListBinding extends ViewDataBinding {
  /**
   * emptyView is the last parameter and the only one of its type in this class.
   * EmployeeSearchBinding uses the same DeviceWhiteSpace type.
   */
  public final DeviceWhiteSpace emptyView;

  public final LinearLayout codeHeader;

  public final LinearLayout nameHeader;

  public final TextView statusText;

  public final ImageView ivCodeSort;

  public final LinearLayout balanceHeader;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final ImageView ivNameSort;

  public final LinearLayout headerLayout;

  public final TextView titleText;

  public final ImageView ivBalanceSort;

  /**
   * Same-typed runs are checked only by position: the three ImageViews first; headerLayout,
   * codeHeader and nameHeader; titleText and statusText. A swap within a run compiles and
   * binds the wrong view. balanceHeader is also a LinearLayout, placed after swipeRefresh.
   */
  protected DeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBalanceSort, ImageView ivCodeSort, ImageView ivNameSort, LinearLayout headerLayout,
      LinearLayout codeHeader, LinearLayout nameHeader, SwipeRefreshLayout swipeRefresh,
      LinearLayout balanceHeader, RecyclerView recyclerView, TextView titleText, TextView statusText,
      DeviceWhiteSpace emptyView) {
    // Java requires this call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBalanceSort = ivBalanceSort;
    this.ivCodeSort = ivCodeSort;
    this.ivNameSort = ivNameSort;
    this.headerLayout = headerLayout;
    this.codeHeader = codeHeader;
    this.nameHeader = nameHeader;
    this.swipeRefresh = swipeRefresh;
    this.balanceHeader = balanceHeader;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.statusText = statusText;
    this.emptyView = emptyView;
  }

}
