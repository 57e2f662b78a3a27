/*
 * Holds final references to one row's icon, its LinearLayout container and a text label, which a
 * concrete subclass supplies.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView textLabel;

  /**
   * The three views are stored as passed, and the count goes unchanged to ViewDataBinding for its
   * observable-field tracking.
   */
  protected ImageLabelRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, LinearLayout layoutItem, TextView textLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.layoutItem = layoutItem;
    this.textLabel = textLabel;
  }
}
