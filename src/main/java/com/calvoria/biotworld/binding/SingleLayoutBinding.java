/*
 * Abstract binding that keeps one LinearLayout as rootLayout, alongside the root view passed to
 * ViewDataBinding.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SingleLayoutBinding extends ViewDataBinding {

   public final LinearLayout rootLayout;

   protected SingleLayoutBinding(Object component, View view, int something, LinearLayout rootLayout) {
      super(component, view, something);
      this.rootLayout = rootLayout;
   }
}
