/*
 * Holds final references to a screen made of a root LinearLayout, a save ripple, a RecyclerView
 * for the rows and an app bar. A subclass passes these to the protected constructor, which stores
 * each one once after ViewDataBinding's set-up.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;

public abstract class ListWithToolbarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RippleView saveButton;

  @NonNull
  public final RecyclerView rightsList;

  /**
   * A binding in its own right, so the bar's views are reached through it, for example
   * appBar.toolbar or appBar.titleText.
   */
  @NonNull
  public final AppBarBinding appBar;

  protected ListWithToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RippleView saveButton, RecyclerView rightsList,
      AppBarBinding appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.saveButton = saveButton;
    this.rightsList = rightsList;
    this.appBar = appBar;
  }
}
