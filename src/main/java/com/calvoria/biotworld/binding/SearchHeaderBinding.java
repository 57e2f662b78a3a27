/*
 * Holds final references to a dialog header, a back-button image, a RecyclerView, a SearchView and
 * two TextViews. A subclass passes them to the protected constructor, which stores each one once
 * after ViewDataBinding's set-up.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.custom.MyDialogHeader;

public abstract class SearchHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MyDialogHeader dialogHeader;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as android.widget.SearchView, so the view passed in and any code using this field must
   * use that class and not the AppCompat one.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  /**
   * titleText and countText are both TextViews and come last. Swapping them in the caller compiles
   * but swaps which text each field shows.
   */
  protected SearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyDialogHeader dialogHeader, ImageView backButton, RecyclerView recyclerView,
      SearchView searchView, TextView titleText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogHeader = dialogHeader;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.titleText = titleText;
    this.countText = countText;
  }
}
