/*
 * Abstract binding for a layout with an animated GIF image, a ripple action view, title and
 * subtitle texts and their container, all held as public final fields.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

import pl.droidsonroids.gif.GifImageView;

public abstract class GifRippleBinding extends ViewDataBinding {
  public final RippleView actionRipple;

  public final LinearLayout container;

  public final GifImageView gifImage;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * The GIF view comes first in the parameter list, ahead of the container and the ripple, so the
   * argument order differs from the field order; the two TextViews could be swapped without a
   * compile error.
   */
  protected GifRippleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView gifImage, LinearLayout container, RippleView actionRipple, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifImage = gifImage;
    this.container = container;
    this.actionRipple = actionRipple;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
