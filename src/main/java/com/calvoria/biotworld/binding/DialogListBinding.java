/*
 * Abstract binding for a dialog list that keeps references to its header, its RecyclerView and the
 * LinearLayout around them.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.custom.MyDialogHeader;

public abstract class DialogListBinding extends ViewDataBinding {

   public final LinearLayout contentLayout;
   public final MyDialogHeader header;
   public final RecyclerView itemList;

   /**
    * The layout passed as rootLayout is stored in contentLayout; the int goes to ViewDataBinding
    * as its local field count.
    */
   protected DialogListBinding(
      Object component,
      View view,
      int someId,
      MyDialogHeader dialogHeader,
      LinearLayout rootLayout,
      RecyclerView rvList) {
      super(component, view, someId);
      this.header = dialogHeader;
      this.contentLayout = rootLayout;
      this.itemList = rvList;
   }
}
