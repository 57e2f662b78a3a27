/*
 * Holds final references to a LinearLayout container, two ripples and a RecyclerView. A subclass
 * passes them to the protected constructor, which stores each one once after ViewDataBinding's
 * set-up.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;

public abstract class RecyclerRippleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RippleView firstRipple;

  @NonNull
  public final RippleView secondRipple;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * firstRipple and secondRipple share a type and sit next to each other, so swapping them in the
   * caller still compiles.
   */
  protected RecyclerRippleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RippleView firstRipple, RippleView secondRipple,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.firstRipple = firstRipple;
    this.secondRipple = secondRipple;
    this.recyclerView = recyclerView;
  }
}
