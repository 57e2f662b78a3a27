/*
 * Abstract binding holding one icon and one label, copied from iconView and tvLabel into public
 * final fields after the root and int go to ViewDataBinding.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {

   public final ImageView icon;
   public final TextView label;

   protected IconLabelBinding(Object component, View view, int someId, ImageView iconView, TextView tvLabel) {
      super(component, view, someId);
      this.icon = iconView;
      this.label = tvLabel;
   }
}
