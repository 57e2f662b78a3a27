package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvoria.biotworld.custom.MySpinner;

/**
 * Holds public, final references to the six views of an employee list: a swipe-refresh wrapper, a
 * linear layout, a RecyclerView, a MySpinner and two texts. The protected constructor forwards the
 * binding component, root and local field count to ViewDataBinding. It then stores each view that
 * a subclass passes in, without a null check.
 */
public abstract class EmployeeListBinding2 extends ViewDataBinding {
  public final SwipeRefreshLayout swipeRefresh;

  public final LinearLayout linearLayout;

  public final RecyclerView recyclerView;

  public final MySpinner spinner;

  public final TextView textViewFirst;

  public final TextView textViewSecond;

  /**
   * textViewFirst and textViewSecond are both TextView, so only the argument order tells them
   * apart.
   */
  protected EmployeeListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefresh, LinearLayout linearLayout, RecyclerView recyclerView,
      MySpinner spinner, TextView textViewFirst, TextView textViewSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
  }
}
