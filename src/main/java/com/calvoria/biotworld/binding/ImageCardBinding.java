/*
 * Holds final references to a card's seven views: two ImageViews, a RelativeLayout, a
 * LinearLayout, a ripple and two TextViews. A subclass passes them to the protected constructor,
 * which stores each one once after ViewDataBinding's set-up.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

public abstract class ImageCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RippleView actionRipple;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * imageLeft/imageRight and titleText/subtitleText are same-typed neighbours. Their order must
   * match the caller's, because a swap still compiles.
   */
  protected ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLeft, ImageView imageRight, RelativeLayout imageContainer,
      LinearLayout contentLayout, RippleView actionRipple, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.imageContainer = imageContainer;
    this.contentLayout = contentLayout;
    this.actionRipple = actionRipple;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
