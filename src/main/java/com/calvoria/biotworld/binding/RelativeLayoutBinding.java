/*
 * Holds two RelativeLayouts, a title, a subtitle and a divider from one layout. The constructor
 * forwards the bookkeeping to ViewDataBinding and stores each view in a final field.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeLayoutBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers can use the divider's base View methods without casting.
   */
  public final View divider;

  public final TextView titleText;

  /**
   * firstLayout precedes secondLayout, and titleText precedes subtitleText. Each pair shares a
   * type, so a swap compiles.
   */
  public final RelativeLayout firstLayout;

  public final TextView subtitleText;

  public final RelativeLayout secondLayout;

  protected RelativeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout firstLayout, RelativeLayout secondLayout, TextView titleText,
      TextView subtitleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

}
