package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds public, final references to the five views of a card item: two images, a card and two
 * texts. A subclass finds the views and passes them to the protected constructor, which forwards
 * the binding component, root and field count to ViewDataBinding and stores each view without
 * checking it.
 */
public abstract class CardItemBinding3 extends ViewDataBinding {
  public final ImageView imageView;

  public final CardView cardView;

  public final TextView textViewFirst;

  public final TextView textViewSecond;

  public final ImageView imageViewSecond;

  /**
   * imageView and imageViewSecond share a type, so the compiler cannot catch a swap between them
   * at a call site.
   */
  protected CardItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, CardView cardView, TextView textViewFirst, TextView textViewSecond,
      ImageView imageViewSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.cardView = cardView;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.imageViewSecond = imageViewSecond;
  }
}
