/*
 * Holds final references to a status row's container, action ripple, title and three value text
 * views, which a concrete subclass supplies.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

public abstract class StatusRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RippleView rippleAction;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textValue1;

  @NonNull
  public final TextView textValue2;

  @NonNull
  public final TextView textValue3;

  /**
   * Views are stored in parameter order. The four TextViews share one type, so their order in a
   * subclass call decides which view each field refers to.
   */
  protected StatusRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContainer, RippleView rippleAction, TextView textTitle,
      TextView textValue1, TextView textValue2, TextView textValue3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.rippleAction = rippleAction;
    this.textTitle = textTitle;
    this.textValue1 = textValue1;
    this.textValue2 = textValue2;
    this.textValue3 = textValue3;
  }
}
