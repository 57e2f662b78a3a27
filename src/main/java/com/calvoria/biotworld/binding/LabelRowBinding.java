/*
 * Abstract binding for a row with a container and three text views for title, subtitle and value,
 * each a public final field.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelRowBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView valueText;

  /**
   * The three TextViews share one type, so swapping the title, subtitle or value arguments still
   * compiles but binds the wrong views.
   */
  protected LabelRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleText, TextView subtitleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }
}
