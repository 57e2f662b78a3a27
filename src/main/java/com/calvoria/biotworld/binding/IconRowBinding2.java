/*
 * Gives final, typed access to the icon, container and label of an icon row. A subclass assigns
 * them once through the protected constructor, after ViewDataBinding receives the component, root
 * and local field count.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding2 extends ViewDataBinding {

  public final ImageView icon;

  public final LinearLayout container;

  public final TextView label;

  protected IconRowBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.label = label;
  }
}
