/*
 * Holds final references to a linear container and three text views that a subclass supplies. It
 * adds no binding logic beyond storing them after the ViewDataBinding constructor runs.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LinearThreeTextBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  /**
   * The three TextView parameters are taken as first, second, third. Because they share a type, a
   * reordered call still compiles.
   */
  protected LinearThreeTextBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout linearLayout, @NonNull TextView textFirst,
      @NonNull TextView textSecond, @NonNull TextView textThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }
}
