/*
 * Abstract binding for an input form made of a TextInputLayout around an EditText, an error text,
 * and cancel and save buttons, each stored once as a public final field.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFieldBinding3 extends ViewDataBinding {

   public final RippleView cancelButton;
   public final EditText inputEdit;
   public final TextView errorText;
   public final TextInputLayout inputLayout;
   public final RippleView saveButton;

   /**
    * By name, etField maps to inputEdit, tilField to inputLayout and btnOk to saveButton. Both
    * buttons are RippleView, so passing them in swapped order still compiles.
    */
   protected InputFieldBinding3(
      Object component,
      View view,
      int something,
      EditText etField,
      TextInputLayout tilField,
      RippleView btnCancel,
      RippleView btnOk,
      TextView tvError) {
      super(component, view, something);
      this.inputEdit = etField;
      this.inputLayout = tilField;
      this.cancelButton = btnCancel;
      this.saveButton = btnOk;
      this.errorText = tvError;
   }
}
