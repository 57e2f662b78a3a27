/*
 * Holds final references to the eight views of a card row, an icon, a container, a ripple wrapper
 * and five text lines, which a concrete subclass supplies through the protected constructor.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

public abstract class CardRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final RippleView rippleItem;

  @NonNull
  public final TextView textLine1;

  @NonNull
  public final TextView textLine2;

  @NonNull
  public final TextView textLine3;

  @NonNull
  public final TextView textLine4;

  @NonNull
  public final TextView textLine5;

  /**
   * Each argument is stored in the field of the same name with no checks. The five TextViews share
   * one type, so a subclass that swaps two of them still compiles but stores the wrong line.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected CardRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, LinearLayout layoutItem, RippleView rippleItem, TextView textLine1,
      TextView textLine2, TextView textLine3, TextView textLine4, TextView textLine5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.layoutItem = layoutItem;
    this.rippleItem = rippleItem;
    this.textLine1 = textLine1;
    this.textLine2 = textLine2;
    this.textLine3 = textLine3;
    this.textLine4 = textLine4;
    this.textLine5 = textLine5;
  }
}
