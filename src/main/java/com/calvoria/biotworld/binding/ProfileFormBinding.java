/*
 * Holds final references to the twenty views of a profile form. These are a root layout, an avatar
 * with an edit icon, email, phone, address and notes inputs, header, content, footer and action
 * containers, two progress bars, a submit ripple and six text labels. A concrete subclass finds
 * the views and passes them through the protected constructor, which only stores them. The class
 * has no binding logic of its own.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.custom.MyInputField;

public abstract class ProfileFormBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final MyInputField inputEmail;

  @NonNull
  public final MyInputField inputPhone;

  @NonNull
  public final MyInputField inputAddress;

  @NonNull
  public final MyInputField inputNotes;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * layoutHeader and layoutFooter are RelativeLayouts, while layoutRoot, layoutContent and
   * layoutActions are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutFooter;

  @NonNull
  public final LinearLayout layoutActions;

  /**
   * progressMain and progressSecondary are separate bars, and nothing here links either one to
   * rippleSubmit.
   */
  @NonNull
  public final ProgressBar progressMain;

  @NonNull
  public final ProgressBar progressSecondary;

  @NonNull
  public final RippleView rippleSubmit;

  /**
   * The six labels have only positional names, so which label sits beside which input depends on
   * the views the subclass passes.
   */
  @NonNull
  public final TextView textLabel1;

  @NonNull
  public final TextView textLabel2;

  @NonNull
  public final TextView textLabel3;

  @NonNull
  public final TextView textLabel4;

  @NonNull
  public final TextView textLabel5;

  @NonNull
  public final TextView textLabel6;

  /**
   * Parameters repeat types in runs, four MyInputFields and six TextViews, so a subclass that
   * swaps two within a run still compiles but stores the wrong view.
   */
  protected ProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot, ImageView imageAvatar, ImageView imageEdit,
      MyInputField inputEmail, MyInputField inputPhone, MyInputField inputAddress,
      MyInputField inputNotes, LinearLayout layoutContent, RelativeLayout layoutHeader,
      RelativeLayout layoutFooter, LinearLayout layoutActions, ProgressBar progressMain,
      ProgressBar progressSecondary, RippleView rippleSubmit, TextView textLabel1,
      TextView textLabel2, TextView textLabel3, TextView textLabel4, TextView textLabel5,
      TextView textLabel6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.imageAvatar = imageAvatar;
    this.imageEdit = imageEdit;
    this.inputEmail = inputEmail;
    this.inputPhone = inputPhone;
    this.inputAddress = inputAddress;
    this.inputNotes = inputNotes;
    this.layoutContent = layoutContent;
    this.layoutHeader = layoutHeader;
    this.layoutFooter = layoutFooter;
    this.layoutActions = layoutActions;
    this.progressMain = progressMain;
    this.progressSecondary = progressSecondary;
    this.rippleSubmit = rippleSubmit;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.textLabel3 = textLabel3;
    this.textLabel4 = textLabel4;
    this.textLabel5 = textLabel5;
    this.textLabel6 = textLabel6;
  }
}
