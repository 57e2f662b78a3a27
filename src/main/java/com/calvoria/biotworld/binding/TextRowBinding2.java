/*
 * Abstract binding for a row with a container and four text views for title, value, label and
 * footer, each a public final field.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextRowBinding2 extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView footerText;

  public final TextView labelText;

  public final TextView titleText;

  public final TextView valueText;

  /**
   * All four TextViews share one type, so only this parameter order keeps title, value, label and
   * footer from being crossed.
   */
  protected TextRowBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleText, TextView valueText, TextView labelText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.footerText = footerText;
  }
}
