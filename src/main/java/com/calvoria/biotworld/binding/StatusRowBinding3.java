package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds public, final references to a status row: one image, two linear layouts and three texts. A
 * subclass finds the views and passes them to the protected constructor, which forwards the
 * binding component, root and field count to ViewDataBinding and assigns each view once, without
 * checking for null.
 */
public abstract class StatusRowBinding3 extends ViewDataBinding {
  public final ImageView imageView;

  public final LinearLayout linearLayoutFirst;

  public final LinearLayout linearLayoutSecond;

  public final TextView textViewFirst;

  public final TextView textViewSecond;

  public final TextView textViewThird;

  /**
   * The two LinearLayout parameters and the three TextView parameters each share a type, so only
   * their position decides which field gets which view.
   */
  protected StatusRowBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayoutFirst, LinearLayout linearLayoutSecond,
      TextView textViewFirst, TextView textViewSecond, TextView textViewThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayoutFirst = linearLayoutFirst;
    this.linearLayoutSecond = linearLayoutSecond;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
  }
}
