package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds a search input with its layout, search and clear ripples, and a title and subtitle.
 */
public abstract class SearchFieldBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final RippleView searchRipple;

  @NonNull
  public final RippleView clearRipple;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Two RippleView and two TextView parameters sit next to each other. Swapping either pair
   * compiles but crosses the wiring.
   */
  protected SearchFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, TextInputLayout searchLayout, RippleView searchRipple,
      RippleView clearRipple, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.searchRipple = searchRipple;
    this.clearRipple = clearRipple;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
