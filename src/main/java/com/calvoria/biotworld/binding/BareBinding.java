/*
 * Abstract binding base with no view fields; its constructor only forwards component, root and
 * field count.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BareBinding extends ViewDataBinding {
  protected BareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
