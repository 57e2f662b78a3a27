/*
 * Holds a Material text input pair and its container. The protected constructor passes the binding
 * component, root and local field count to ViewDataBinding, then stores each view in a final
 * field.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding extends ViewDataBinding {
  public final LinearLayout container;

  /**
   * inputEditText is passed before inputLayout, the reverse of their field order.
   */
  public final TextInputEditText inputEditText;

  public final TextInputLayout inputLayout;

  protected TextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputEditText, TextInputLayout inputLayout, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
    this.container = container;
  }

}
