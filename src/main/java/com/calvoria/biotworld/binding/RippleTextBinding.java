/*
 * Holds two ripple buttons and one TextView from a layout. The constructor forwards the
 * bookkeeping to ViewDataBinding and keeps the views in final fields.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

public abstract class RippleTextBinding extends ViewDataBinding {
  /**
   * firstButton is passed before secondButton. Both are RippleViews, so swapping them compiles.
   */
  public final RippleView secondButton;

  public final TextView textView;

  public final RippleView firstButton;

  protected RippleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView firstButton, RippleView secondButton, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.textView = textView;
  }

}
