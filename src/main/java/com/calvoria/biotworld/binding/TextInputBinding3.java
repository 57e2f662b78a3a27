/*
 * Abstract binding exposing a Material text field, its TextInputLayout and a LinearLayout root as
 * public final fields.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding3 extends ViewDataBinding {
  public final TextInputEditText etText;

  public final TextInputLayout inputText;

  public final LinearLayout rootLayout;

  /**
   * The root is passed in like the other views and kept as a field, so subclasses need no separate
   * root reference.
   */
  protected TextInputBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etText, TextInputLayout inputText, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.inputText = inputText;
    this.rootLayout = rootLayout;
  }
}
