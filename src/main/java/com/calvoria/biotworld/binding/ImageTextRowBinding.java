/*
 * Holds final references to a row's icon, LinearLayout container and text label, set once by a
 * concrete subclass.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView textLabel;

  /**
   * Stores each view in the field of the same name; _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ImageTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, LinearLayout layoutItem, TextView textLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.layoutItem = layoutItem;
    this.textLabel = textLabel;
  }
}
