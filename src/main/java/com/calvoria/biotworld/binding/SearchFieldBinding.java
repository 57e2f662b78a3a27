/*
 * Holds final references to an EditText and its TextInputLayout, two ripples and two TextViews. A
 * subclass passes them to the protected constructor, which stores each one once after
 * ViewDataBinding is set up.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchFieldBinding extends ViewDataBinding {
  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final RippleView cancelRipple;

  @NonNull
  public final RippleView clearRipple;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * cancelRipple/clearRipple and titleText/subtitleText are same-typed pairs. Their order must
   * match the caller's, because a swap still compiles and binds the wrong view.
   */
  protected SearchFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText passwordInput, TextInputLayout passwordInputLayout, RippleView cancelRipple,
      RippleView clearRipple, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
    this.cancelRipple = cancelRipple;
    this.clearRipple = clearRipple;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
