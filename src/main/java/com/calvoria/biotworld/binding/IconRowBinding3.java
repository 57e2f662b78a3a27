/*
 * Abstract binding that exposes a row's icon, label and their LinearLayout container as public
 * final fields.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding3 extends ViewDataBinding {
  public final LinearLayout container;

  public final ImageView icon;

  public final TextView label;

  /**
   * Arguments come in the order icon, container, label; since all three have distinct types, a
   * swapped order fails to compile.
   */
  protected IconRowBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.label = label;
  }
}
