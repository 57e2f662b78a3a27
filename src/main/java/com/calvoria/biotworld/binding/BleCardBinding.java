/*
 * Holds direct references to the views of a card layout so callers read them as final fields
 * instead of looking each one up. It adds no binding logic: a subclass maps the inflated views and
 * hands them to the protected constructor, which stores each in its field after passing the
 * component, root and local field count to ViewDataBinding. Every field is marked non-null, so the
 * subclass must find every view in the layout. Many parameters share a type, so the constructor's
 * argument order decides which view lands in which field, and that order differs from the field
 * order.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.custom.BleCard;
import com.calvoria.biotworld.custom.MySpinner;

public abstract class BleCardBinding extends ViewDataBinding {

  @NonNull
  public final BleCard bleCard;

  @NonNull
  public final CheckBox checkBoxOne;

  @NonNull
  public final CheckBox checkBoxTwo;

  /**
   * The constructor takes guidelineBottom before guidelineTop. Both are Guideline, so swapping
   * them still compiles and puts each view in the other's field.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * First of fifteen ImageView fields. The constructor takes them as image1, image10 through
   * image15, then image2 through image9. An argument list written in plain numeric order still
   * compiles but stores most of the views in the wrong fields.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image10;

  @NonNull
  public final ImageView image11;

  @NonNull
  public final ImageView image12;

  @NonNull
  public final ImageView image13;

  @NonNull
  public final ImageView image14;

  @NonNull
  public final ImageView image15;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final ImageView image7;

  @NonNull
  public final ImageView image8;

  @NonNull
  public final ImageView image9;

  @NonNull
  public final ConstraintLayout constraintRoot;

  /**
   * The ten RelativeLayout and two LinearLayout fields arrive interleaved in the constructor:
   * relativeLayout1 first, then linearLayout1 and linearLayout2, then relativeLayout2 through
   * relativeLayout10.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final RelativeLayout relativeLayout7;

  @NonNull
  public final RelativeLayout relativeLayout8;

  @NonNull
  public final RelativeLayout relativeLayout9;

  @NonNull
  public final RelativeLayout relativeLayout10;

  /**
   * The four RippleView fields are taken in numeric order, directly after relativeLayout10.
   */
  @NonNull
  public final RippleView rippleView1;

  @NonNull
  public final RippleView rippleView2;

  @NonNull
  public final RippleView rippleView3;

  @NonNull
  public final RippleView rippleView4;

  @NonNull
  public final MySpinner spinner;

  /**
   * The four text fields are split across the parameter list. textFirst and textSecond come right
   * after image9, and textThird and textFourth are the last two parameters.
   */
  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  /**
   * Stores each view reference unchanged once the superclass has recorded the binding component,
   * root view and local field count. The non-null annotations are not enforced here, so a null
   * argument ends up in its field. Only position tells apart arguments of the same type, so the
   * parameter order shown here must be kept by every caller.
   */
  protected BleCardBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull BleCard bleCard, @NonNull CheckBox checkBoxOne,
      @NonNull CheckBox checkBoxTwo, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineTop, @NonNull ImageView image1, @NonNull ImageView image10,
      @NonNull ImageView image11, @NonNull ImageView image12, @NonNull ImageView image13,
      @NonNull ImageView image14, @NonNull ImageView image15, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull ImageView image4, @NonNull ImageView image5,
      @NonNull ImageView image6, @NonNull ImageView image7, @NonNull ImageView image8,
      @NonNull ImageView image9, @NonNull TextView textFirst, @NonNull TextView textSecond,
      @NonNull ConstraintLayout constraintRoot,
      @NonNull RelativeLayout relativeLayout1, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout relativeLayout2,
      @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4,
      @NonNull RelativeLayout relativeLayout5, @NonNull RelativeLayout relativeLayout6,
      @NonNull RelativeLayout relativeLayout7, @NonNull RelativeLayout relativeLayout8,
      @NonNull RelativeLayout relativeLayout9, @NonNull RelativeLayout relativeLayout10,
      @NonNull RippleView rippleView1, @NonNull RippleView rippleView2,
      @NonNull RippleView rippleView3, @NonNull RippleView rippleView4, @NonNull MySpinner spinner,
      @NonNull TextView textThird, @NonNull TextView textFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bleCard = bleCard;
    this.checkBoxOne = checkBoxOne;
    this.checkBoxTwo = checkBoxTwo;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.image1 = image1;
    this.image10 = image10;
    this.image11 = image11;
    this.image12 = image12;
    this.image13 = image13;
    this.image14 = image14;
    this.image15 = image15;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.image8 = image8;
    this.image9 = image9;
    this.constraintRoot = constraintRoot;
    this.relativeLayout1 = relativeLayout1;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout5 = relativeLayout5;
    this.relativeLayout6 = relativeLayout6;
    this.relativeLayout7 = relativeLayout7;
    this.relativeLayout8 = relativeLayout8;
    this.relativeLayout9 = relativeLayout9;
    this.relativeLayout10 = relativeLayout10;
    this.rippleView1 = rippleView1;
    this.rippleView2 = rippleView2;
    this.rippleView3 = rippleView3;
    this.rippleView4 = rippleView4;
    this.spinner = spinner;
    this.textFirst = textFirst;
    this.textFourth = textFourth;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }
}
