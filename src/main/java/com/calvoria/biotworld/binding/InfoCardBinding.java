/*
 * Exposes the views of a card as final fields, filled once by the constructor: left and right
 * containers, a ripple button, and title, value and label texts.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

public abstract class InfoCardBinding extends ViewDataBinding {
  public final LinearLayout leftContainer;

  public final LinearLayout rightContainer;

  public final RippleView rippleButton;

  public final TextView titleText;

  public final TextView valueText;

  public final TextView labelText;

  /**
   * The base ViewDataBinding is set up with the root and field count first; the six views are then
   * stored in argument order.
   */
  protected InfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftContainer, LinearLayout rightContainer, RippleView rippleButton,
      TextView titleText, TextView valueText, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.rippleButton = rippleButton;
    this.titleText = titleText;
    this.valueText = valueText;
    this.labelText = labelText;
  }
}
