/*
 * Abstract binding for a dialog form that holds a header, an input field, a message text, a
 * confirm button and the body layout, each copied once into a public final field by the
 * constructor.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.custom.MyDialogHeader;
import com.calvoria.biotworld.custom.MyInputField;

public abstract class DialogFormBinding extends ViewDataBinding {

   public final RippleView confirmButton;
   public final LinearLayout bodyLayout;
   public final MyDialogHeader header;
   public final MyInputField inputField;
   public final TextView messageText;

   /**
    * Parameter names differ from the fields: rootLayout is stored as bodyLayout, and btnOk as
    * confirmButton.
    */
   protected DialogFormBinding(
      Object component,
      View view,
      int something,
      MyDialogHeader dialogHeader,
      MyInputField inputField,
      LinearLayout rootLayout,
      RippleView btnOk,
      TextView tvMessage) {
      super(component, view, something);
      this.header = dialogHeader;
      this.inputField = inputField;
      this.bodyLayout = rootLayout;
      this.confirmButton = btnOk;
      this.messageText = tvMessage;
   }
}
