/*
 * Keeps final references to the icon, container, ripple and two text views of a button row. A
 * subclass fills them once through the protected constructor, after ViewDataBinding is set up.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

public abstract class ButtonRowBinding extends ViewDataBinding {

  public final ImageView icon;

  public final LinearLayout container;

  public final RippleView buttonRipple;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * titleText and subtitleText share a type, so passing them in the wrong order still compiles.
   * The mistake only shows as swapped text at runtime.
   */
  protected ButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container, RippleView buttonRipple, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.buttonRipple = buttonRipple;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
