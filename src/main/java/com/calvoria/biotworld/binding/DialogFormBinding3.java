/*
 * Holds final references to a dialog form's ten views: a custom header and footer, two date
 * pickers, two EditTexts, a custom input field, an employee search view and two custom spinners. A
 * subclass passes them to the protected constructor, which stores each one once ViewDataBinding is
 * set up. Code that reads the form's inputs reaches them through these fields.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.custom.MyDatePickerNew;
import com.calvoria.biotworld.custom.MyDialogFooter;
import com.calvoria.biotworld.custom.MyDialogHeader;
import com.calvoria.biotworld.custom.MyInputField;
import com.calvoria.biotworld.custom.MySpinner;
import com.calvoria.biotworld.custom.SearchEmployeeView;

public abstract class DialogFormBinding3 extends ViewDataBinding {
  @NonNull
  public final MyDialogFooter dialogFooter;

  @NonNull
  public final MyDialogHeader dialogHeader;

  @NonNull
  public final MyDatePickerNew fromDatePicker;

  @NonNull
  public final MyDatePickerNew toDatePicker;

  @NonNull
  public final EditText etLeaveBalance;

  @NonNull
  public final EditText etQty;

  @NonNull
  public final MyInputField inputField;

  @NonNull
  public final SearchEmployeeView employeeSearch;

  @NonNull
  public final MySpinner spinnerType;

  @NonNull
  public final MySpinner spinnerLeave;

  /**
   * The date pickers, the two EditTexts and the two spinners each arrive as a same-typed pair.
   * from/to, balance/qty and type/leave must therefore stay in this order, because a swapped pair
   * still compiles.
   */
  protected DialogFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MyDialogFooter dialogFooter, MyDialogHeader dialogHeader, MyDatePickerNew fromDatePicker,
      MyDatePickerNew toDatePicker, EditText etLeaveBalance, EditText etQty,
      MyInputField inputField, SearchEmployeeView employeeSearch, MySpinner spinnerType,
      MySpinner spinnerLeave) {
    // The base class is set up before any field is assigned. Each final field is then set exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogFooter = dialogFooter;
    this.dialogHeader = dialogHeader;
    this.fromDatePicker = fromDatePicker;
    this.toDatePicker = toDatePicker;
    this.etLeaveBalance = etLeaveBalance;
    this.etQty = etQty;
    this.inputField = inputField;
    this.employeeSearch = employeeSearch;
    this.spinnerType = spinnerType;
    this.spinnerLeave = spinnerLeave;
  }
}
