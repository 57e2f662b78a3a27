/*
 * Abstract binding for a list item with an icon, title and subtitle texts, three ripple buttons
 * and two layouts, each stored once in a public final field.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

public abstract class RippleListItemBinding extends ViewDataBinding {

   public final RippleView actionFirst;
   public final RippleView actionSecond;
   public final RippleView actionThird;
   public final LinearLayout contentLayout;
   public final ImageView icon;
   public final TextView titleText;
   public final TextView subtitleText;
   public final LinearLayout footerLayout;

   /**
    * Views arrive icon first, then layouts, buttons and texts; btnFirst to btnThird map to
    * actionFirst to actionThird.
    */
   protected RippleListItemBinding(
      Object component,
      View view,
      int something,
      ImageView iconView,
      LinearLayout contentLayout,
      LinearLayout actionsLayout,
      RippleView btnFirst,
      RippleView btnSecond,
      RippleView btnThird,
      TextView titleText,
      TextView subtitleText) {
      super(component, view, something);
      this.icon = iconView;
      this.contentLayout = contentLayout;
      // The layout passed as actionsLayout is stored as footerLayout.
      this.footerLayout = actionsLayout;
      this.actionFirst = btnFirst;
      this.actionSecond = btnSecond;
      this.actionThird = btnThird;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
