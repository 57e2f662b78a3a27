/*
 * Abstract binding holding six icons, six labels, five ripple buttons and three row layouts, each
 * copied once into a public final field. Fields are declared in alphabetical order, while the
 * constructor takes them grouped by type and numbered first to sixth. Positional order therefore
 * differs from declaration order.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

public abstract class MultiStatBinding extends ViewDataBinding {

   /**
    * There are only five buttons against six icons and six labels, so code that walks them
    * together by number has no button for the sixth.
    */
   public final RippleView btnFifth;
   public final RippleView btnFirst;
   public final RippleView btnFourth;
   public final RippleView btnSecond;
   public final RippleView btnThird;
   public final ImageView iconFifth;
   public final ImageView iconFirst;
   public final ImageView iconFourth;
   public final ImageView iconSecond;
   public final ImageView iconSixth;
   public final ImageView iconThird;
   public final TextView labelFifth;
   public final TextView labelFirst;
   public final TextView labelFourth;
   public final TextView labelSecond;
   public final TextView labelSixth;
   public final TextView labelThird;
   public final LinearLayout rowFirst;
   public final LinearLayout rowSecond;
   public final LinearLayout rowThird;

   /**
    * Every parameter shares its field's name. Within each type group the order runs first to last,
    * so the subclass passes iconSixth before the rows and labelSixth as the final argument.
    */
   protected MultiStatBinding(
      Object component,
      View view,
      int something,
      ImageView iconFirst,
      ImageView iconSecond,
      ImageView iconThird,
      ImageView iconFourth,
      ImageView iconFifth,
      ImageView iconSixth,
      LinearLayout rowFirst,
      LinearLayout rowSecond,
      LinearLayout rowThird,
      RippleView btnFirst,
      RippleView btnSecond,
      RippleView btnThird,
      RippleView btnFourth,
      RippleView btnFifth,
      TextView labelFirst,
      TextView labelSecond,
      TextView labelThird,
      TextView labelFourth,
      TextView labelFifth,
      TextView labelSixth) {
      super(component, view, something);
      // The this prefix is required because each parameter shadows the field of the same name.
      this.iconFirst = iconFirst;
      this.iconSecond = iconSecond;
      this.iconThird = iconThird;
      this.iconFourth = iconFourth;
      this.iconFifth = iconFifth;
      this.iconSixth = iconSixth;
      this.rowFirst = rowFirst;
      this.rowSecond = rowSecond;
      this.rowThird = rowThird;
      this.btnFirst = btnFirst;
      this.btnSecond = btnSecond;
      this.btnThird = btnThird;
      this.btnFourth = btnFourth;
      this.btnFifth = btnFifth;
      this.labelFirst = labelFirst;
      this.labelSecond = labelSecond;
      this.labelThird = labelThird;
      this.labelFourth = labelFourth;
      this.labelFifth = labelFifth;
      this.labelSixth = labelSixth;
   }
}
