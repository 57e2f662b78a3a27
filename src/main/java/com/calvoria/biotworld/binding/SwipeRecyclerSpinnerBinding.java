/*
 * Holds final references to a year spinner, a list with its swipe-to-refresh container, a linear
 * container and two text views, all supplied by a subclass through the protected constructor. It
 * carries no binding logic. The constructor passes component, root and local field count to
 * ViewDataBinding and then stores each view in its field.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvoria.biotworld.custom.MySpinner;

public abstract class SwipeRecyclerSpinnerBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MySpinner spinnerYear;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView textSecond;

  /**
   * swipeRefreshLayout is the first view parameter although it is declared last. emptyView and
   * textSecond share a type, so passing them swapped compiles but wires them backwards.
   */
  protected SwipeRecyclerSpinnerBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView,
      @NonNull MySpinner spinnerYear, @NonNull TextView emptyView, @NonNull TextView textSecond) {
    // The superclass receives only the component, root and field count. The views are stored
    // afterwards, and a null among them is not rejected here.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.spinnerYear = spinnerYear;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.emptyView = emptyView;
    this.textSecond = textSecond;
  }
}
