/*
 * Abstract binding that exposes the layout's ConstraintLayout as a public final field, so
 * subclasses pass that view in and callers can reach it directly.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding extends ViewDataBinding {
  public final ConstraintLayout constraintRoot;

  protected ConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
  }
}
