/*
 * Holds final references to 26 views: two dividers, five images, five labels, five outer
 * LinearLayouts each followed by a RelativeLayout content view, a done ripple, a ScrollView and
 * two footer texts. A subclass looks up the views and passes them to the protected constructor.
 * The constructor stores each one once, after ViewDataBinding's own set-up.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

public abstract class DetailScreenBinding2 extends ViewDataBinding {
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  /**
   * In the constructor parameters, each outer layout comes directly before its content view:
   * layoutOne, then layoutOneContent, and so on through layoutFive.
   */
  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final RelativeLayout layoutOneContent;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final RelativeLayout layoutTwoContent;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final RelativeLayout layoutThreeContent;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final RelativeLayout layoutFourContent;

  @NonNull
  public final LinearLayout layoutFive;

  @NonNull
  public final RelativeLayout layoutFiveContent;

  /**
   * doneRipple and scrollContainer come between the last content layout and the two footer texts,
   * both here and in the parameter list.
   */
  @NonNull
  public final RippleView doneRipple;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView footerTitle;

  @NonNull
  public final TextView footerSubtitle;

  /**
   * The parameters come in same-typed runs: two Views, five ImageViews, five TextViews, then
   * alternating LinearLayout and RelativeLayout. The caller must keep this exact order, because
   * swapping two views within a run still compiles and binds the wrong view.
   */
  protected DetailScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, View bottomDivider, ImageView imageOne, ImageView imageTwo,
      ImageView imageThree, ImageView imageFour, ImageView imageFive, TextView labelOne,
      TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive,
      LinearLayout layoutOne, RelativeLayout layoutOneContent, LinearLayout layoutTwo,
      RelativeLayout layoutTwoContent, LinearLayout layoutThree,
      RelativeLayout layoutThreeContent, LinearLayout layoutFour,
      RelativeLayout layoutFourContent, LinearLayout layoutFive,
      RelativeLayout layoutFiveContent, RippleView doneRipple, ScrollView scrollContainer,
      TextView footerTitle, TextView footerSubtitle) {
    // The base class is set up first. Each final field is then assigned exactly once below, in
    // parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.layoutOne = layoutOne;
    this.layoutOneContent = layoutOneContent;
    this.layoutTwo = layoutTwo;
    this.layoutTwoContent = layoutTwoContent;
    this.layoutThree = layoutThree;
    this.layoutThreeContent = layoutThreeContent;
    this.layoutFour = layoutFour;
    this.layoutFourContent = layoutFourContent;
    this.layoutFive = layoutFive;
    this.layoutFiveContent = layoutFiveContent;
    this.doneRipple = doneRipple;
    this.scrollContainer = scrollContainer;
    this.footerTitle = footerTitle;
    this.footerSubtitle = footerSubtitle;
  }
}
