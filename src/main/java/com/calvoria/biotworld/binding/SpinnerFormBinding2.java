package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract binding for a form of four edit fields, a device spinner and a submit button.
 */
public abstract class SpinnerFormBinding2 extends ViewDataBinding {

   public final EditText etReason;
   public final EditText etDateResign;
   public final TextInputLayout inputDateResign;
   public final LinearLayout loBottom;
   public final TextInputLayout inputDateReleave;
   public final TextInputLayout inputEmpCode;
   public final EditText etDateReleave;
   public final EditText etEmpCode;
   public final RippleView submitButton;
   public final Spinner spinnerDevice;

   /**
    * Only the relieving date, resignation date and employee code get a TextInputLayout; the reason
    * edit has none. The four edits and three layouts are matched by position, so the call site
    * must keep this order.
    */
   protected SpinnerFormBinding2(
      Object component,
      View view,
      int something,
      EditText etDateReleave,
      EditText etDateResign,
      EditText etEmpCode,
      EditText etReason,
      TextInputLayout inputDateReleave,
      TextInputLayout inputDateResign,
      TextInputLayout inputEmpCode,
      LinearLayout loBottom,
      RippleView btnSubmit,
      Spinner spinnerDevice) {
      super(component, view, something);
      this.etDateReleave = etDateReleave;
      this.etDateResign = etDateResign;
      this.etEmpCode = etEmpCode;
      this.etReason = etReason;
      this.inputDateReleave = inputDateReleave;
      this.inputDateResign = inputDateResign;
      this.inputEmpCode = inputEmpCode;
      this.loBottom = loBottom;
      this.submitButton = btnSubmit;
      this.spinnerDevice = spinnerDevice;
   }
}
