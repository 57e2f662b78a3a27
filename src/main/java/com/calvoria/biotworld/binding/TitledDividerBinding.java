/*
 * Abstract binding for a titled section made of a LinearLayout, a title text and a divider kept as
 * a plain View, each stored once in a public final field.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitledDividerBinding extends ViewDataBinding {

   public final LinearLayout containerLayout;
   public final TextView titleText;
   public final View dividerView;

   /**
    * titleLayout is stored as containerLayout, and divider as dividerView.
    */
   protected TitledDividerBinding(
      Object component,
      View view,
      int something,
      LinearLayout titleLayout,
      TextView titleText,
      View divider) {
      super(component, view, something);
      this.containerLayout = titleLayout;
      this.titleText = titleText;
      this.dividerView = divider;
   }
}
