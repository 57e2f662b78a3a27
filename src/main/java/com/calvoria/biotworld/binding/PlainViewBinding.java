/*
 * Abstract binding with no view fields of its own, passing only the component, root view and int
 * up to ViewDataBinding.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainViewBinding extends ViewDataBinding {

   protected PlainViewBinding(Object component, View view, int something) {
      super(component, view, something);
   }
}
