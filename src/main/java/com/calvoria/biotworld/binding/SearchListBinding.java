/*
 * Abstract binding exposing a RecyclerView list and a platform SearchView as public final fields,
 * set after the base constructor and read directly by callers.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.SearchView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {
  public final RecyclerView rv;

  public final SearchView searchBar;

  protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SearchView searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.searchBar = searchBar;
  }
}
