/*
 * Keeps final references to an ImageView, a TextView and the LinearLayout holding them. The
 * constructor sets them after the base binding is built from the root.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageInfoBinding2 extends ViewDataBinding {
  public final ImageView imageView;

  public final LinearLayout container;

  public final TextView textView;

  /**
   * Stores each view exactly as a subclass passes it.
   */
  protected ImageInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout container, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.textView = textView;
  }
}
