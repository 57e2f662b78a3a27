/*
 * Holds the views of an icon grid: a container, eight icons, four rows, a footer, four ripple
 * buttons, seven labels and a badge. A concrete extending class passes each view to the protected
 * constructor, which forwards the binding bookkeeping to ViewDataBinding and stores the views in
 * public final fields. The numbered runs are passed in numeric order, even though the fields are
 * declared in scattered order.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

/**
 * Abstract; the views come only from a concrete extending class.
 */
public abstract class IconGridBinding extends ViewDataBinding {
  public final LinearLayout row3;

  public final ImageView icon1;

  public final ImageView icon7;

  /**
   * badge is an ImageView like the icons but is the final parameter, not part of the icon run.
   * Passing it among icon1 to icon8 would still compile.
   */
  public final ImageView badge;

  public final LinearLayout row2;

  public final ImageView icon8;

  public final ImageView icon6;

  public final LinearLayout row1;

  public final ImageView icon5;

  public final ImageView icon4;

  /**
   * There are seven labels against eight icons, so at least one icon has no label field here.
   */
  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  public final TextView label4;

  public final TextView label5;

  public final TextView label6;

  public final TextView label7;

  public final LinearLayout gridContainer;

  /**
   * Buttons are declared from four down to one, but the constructor takes them as button1 to
   * button4, right after footer.
   */
  public final RippleView button4;

  public final RippleView button3;

  public final RelativeLayout footer;

  public final RippleView button2;

  public final ImageView icon3;

  public final RippleView button1;

  public final ImageView icon2;

  public final LinearLayout row4;

  protected IconGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout gridContainer, ImageView icon1, ImageView icon2, ImageView icon3,
      ImageView icon4, ImageView icon5, ImageView icon6, ImageView icon7, ImageView icon8,
      LinearLayout row1, LinearLayout row2, LinearLayout row3, LinearLayout row4,
      RelativeLayout footer, RippleView button1, RippleView button2, RippleView button3,
      RippleView button4, TextView label1, TextView label2, TextView label3, TextView label4,
      TextView label5, TextView label6, TextView label7, ImageView badge) {
    // Runs first, as Java requires, before the twenty-six views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.gridContainer = gridContainer;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.icon8 = icon8;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.footer = footer;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.badge = badge;
  }

}
