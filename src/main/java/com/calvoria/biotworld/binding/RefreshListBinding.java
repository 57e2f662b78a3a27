/*
 * Holds final references to a swipe-to-refresh container, a RecyclerView and a TextView that a
 * subclass supplies. They are stored after the ViewDataBinding constructor records the component,
 * root and local field count.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * swipeRefresh is the first view parameter though it is declared last. recyclerView and textView
   * follow, each of a different type, so a misordered call fails to compile.
   */
  protected RefreshListBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.swipeRefresh = swipeRefresh;
  }
}
