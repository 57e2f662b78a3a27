/*
 * Keeps final references to the header, content and footer parts of an option row. These include
 * two icons, four text views and one ripple view, each set once by a subclass through the
 * protected constructor.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

public abstract class OptionRowBinding extends ViewDataBinding {

  public final LinearLayout headerLayout;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView titleText;

  public final TextView subtitleText;

  public final LinearLayout contentLayout;

  public final RelativeLayout footerLayout;

  public final RippleView actionRipple;

  public final TextView labelText;

  public final TextView valueText;

  /**
   * leftIcon and rightIcon are positional, as are the four TextViews titleText, subtitleText,
   * labelText and valueText. A swap among same-typed arguments compiles but binds the wrong view.
   * ViewDataBinding is set up before any field is stored.
   */
  protected OptionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, ImageView leftIcon, ImageView rightIcon, TextView titleText,
      TextView subtitleText, LinearLayout contentLayout, RelativeLayout footerLayout,
      RippleView actionRipple, TextView labelText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.actionRipple = actionRipple;
    this.labelText = labelText;
    this.valueText = valueText;
  }
}
