/*
 * Abstract binding for a settings row with an icon, a ripple row, a toggle switch, four text views
 * and three nested layouts. Each is exposed as a public final field set once in the constructor.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

public abstract class SettingsRowBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final LinearLayout contentContainer;

  public final ImageView icon;

  public final TextView hintText;

  public final RippleView rippleRow;

  public final TextView subtitleText;

  public final Switch toggleSwitch;

  public final TextView titleText;

  public final LinearLayout trailingContainer;

  public final TextView valueText;

  /**
   * Three LinearLayouts and four TextViews share types, so only their positions here tell them
   * apart; for example, swapping titleText and valueText compiles but shows each text in the
   * other's view.
   */
  protected SettingsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container, LinearLayout contentContainer,
      LinearLayout trailingContainer, RippleView rippleRow, Switch toggleSwitch, TextView titleText,
      TextView subtitleText, TextView valueText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.contentContainer = contentContainer;
    this.trailingContainer = trailingContainer;
    this.rippleRow = rippleRow;
    this.toggleSwitch = toggleSwitch;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.hintText = hintText;
  }
}
