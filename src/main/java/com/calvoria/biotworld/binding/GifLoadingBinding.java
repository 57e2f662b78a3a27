/*
 * Holds the views of a loading dialog: an animated GIF, a container, an OK ripple button, a
 * message and a title. The protected constructor forwards the binding bookkeeping to
 * ViewDataBinding and stores each view in a public final field.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

import pl.droidsonroids.gif.GifImageView;

public abstract class GifLoadingBinding extends ViewDataBinding {
  /**
   * messageText comes before titleText in the constructor. Both are TextViews, so swapping them
   * compiles.
   */
  public final TextView messageText;

  public final GifImageView loadingGif;

  public final TextView titleText;

  public final RippleView okButton;

  public final LinearLayout container;

  protected GifLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView loadingGif, LinearLayout container, RippleView okButton, TextView messageText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingGif = loadingGif;
    this.container = container;
    this.okButton = okButton;
    this.messageText = messageText;
    this.titleText = titleText;
  }

}
