/*
 * Keeps a final reference to a single FrameLayout, set once by the protected constructor from the
 * view a subclass passes in, so code reaches it as the container field.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected FrameContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
