package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds public, final references to a two-line item: a RelativeLayout, two texts and a divider
 * typed as plain View. The protected constructor forwards the binding component, root and field
 * count to ViewDataBinding, then stores each view a subclass passes in.
 */
public abstract class TwoLineItemBinding extends ViewDataBinding {
  public final RelativeLayout relativeLayout;

  public final TextView textViewFirst;

  public final TextView textViewSecond;

  public final View divider;

  /**
   * divider is typed as View, so any view can be passed there, and the two TextViews are told
   * apart only by order.
   */
  protected TwoLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeLayout, TextView textViewFirst, TextView textViewSecond, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.divider = divider;
  }
}
