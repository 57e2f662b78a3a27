package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract binding for a form of four edit fields, a country spinner and a submit button.
 */
public abstract class SpinnerFormBinding2 extends ViewDataBinding {

   public final EditText addressEdit;
   public final EditText emailEdit;
   public final TextInputLayout emailLayout;
   public final LinearLayout formLayout;
   public final TextInputLayout nameLayout;
   public final TextInputLayout phoneLayout;
   public final EditText nameEdit;
   public final EditText phoneEdit;
   public final RippleView submitButton;
   public final Spinner countrySpinner;

   /**
    * Only name, email and phone get a TextInputLayout; the address edit has none. The four edits
    * and three layouts are matched by position, so the call site must keep this order.
    */
   protected SpinnerFormBinding2(
      Object component,
      View view,
      int something,
      EditText etName,
      EditText etEmail,
      EditText etPhone,
      EditText etAddress,
      TextInputLayout tilName,
      TextInputLayout tilEmail,
      TextInputLayout tilPhone,
      LinearLayout formContainer,
      RippleView btnSubmit,
      Spinner spinnerCountry) {
      super(component, view, something);
      this.nameEdit = etName;
      this.emailEdit = etEmail;
      this.phoneEdit = etPhone;
      this.addressEdit = etAddress;
      this.nameLayout = tilName;
      this.emailLayout = tilEmail;
      this.phoneLayout = tilPhone;
      this.formLayout = formContainer;
      this.submitButton = btnSubmit;
      this.countrySpinner = spinnerCountry;
   }
}
