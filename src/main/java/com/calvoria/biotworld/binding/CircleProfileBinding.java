/*
 * Holds final references to a profile row's views: a circular avatar image, a ripple button and
 * three text views. A subclass passes them to the protected constructor, which stores each one
 * after ViewDataBinding is set up. The three TextView parameters sit next to each other, so a
 * caller that swaps two of them still compiles.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CircleProfileBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final RippleView rippleButton;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  protected CircleProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, RippleView rippleButton, TextView roleText, TextView nameText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.rippleButton = rippleButton;
    this.roleText = roleText;
    this.nameText = nameText;
    this.statusText = statusText;
  }
}
