package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.custom.MyDurationPickerNew;
import com.calvoria.biotworld.custom.MyInputField;
import com.calvoria.biotworld.custom.MySpinner;

public abstract class FilterDialogBinding extends ViewDataBinding {
  /**
   * The seven check boxes are independent fields; nothing here links checkAll to the other six.
   */
  @NonNull
  public final CheckBox checkFullDay;

  @NonNull
  public final CheckBox checkHalfDay;

  @NonNull
  public final CheckBox checkPaid;

  @NonNull
  public final CheckBox checkUnpaid;

  @NonNull
  public final CheckBox checkWeekend;

  @NonNull
  public final CheckBox checkHoliday;

  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final MyDurationPickerNew durationFrom;

  @NonNull
  public final MyDurationPickerNew durationTo;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final MyInputField inputName;

  @NonNull
  public final MyInputField inputCode;

  @NonNull
  public final MyInputField inputValue;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutRow1;

  @NonNull
  public final LinearLayout layoutRow2;

  @NonNull
  public final LinearLayout layoutRow3;

  @NonNull
  public final RadioButton radioAll;

  @NonNull
  public final RadioButton radioActive;

  @NonNull
  public final RadioButton radioInactive;

  @NonNull
  public final RadioButton radioOther;

  @NonNull
  public final RippleView rippleApply;

  @NonNull
  public final RippleView rippleReset;

  @NonNull
  public final MySpinner spinnerType;

  @NonNull
  public final MySpinner spinnerStatus;

  @NonNull
  public final TextView labelFrom;

  @NonNull
  public final TextView labelTo;

  @NonNull
  public final TextView labelSummary;

  @NonNull
  public final LinearLayout layoutFooter;

  /**
   * Views are matched by position only. Seven CheckBoxes, four RadioButtons, two duration pickers,
   * two spinners and several TextViews and layouts share types, so passing two of them in swapped
   * order still compiles and binds the wrong view. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected FilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkFullDay, CheckBox checkHalfDay, CheckBox checkPaid, CheckBox checkUnpaid,
      CheckBox checkWeekend, CheckBox checkHoliday, CheckBox checkAll,
      MyDurationPickerNew durationFrom, MyDurationPickerNew durationTo, EditText searchText,
      MyInputField inputName, MyInputField inputCode, MyInputField inputValue, TextView titleText,
      RelativeLayout layoutTop, RelativeLayout layoutBottom, LinearLayout layoutRow1,
      LinearLayout layoutRow2, LinearLayout layoutRow3, RadioButton radioAll,
      RadioButton radioActive, RadioButton radioInactive, RadioButton radioOther,
      RippleView rippleApply, RippleView rippleReset, MySpinner spinnerType,
      MySpinner spinnerStatus, TextView labelFrom, TextView labelTo, TextView labelSummary,
      LinearLayout layoutFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkFullDay = checkFullDay;
    this.checkHalfDay = checkHalfDay;
    this.checkPaid = checkPaid;
    this.checkUnpaid = checkUnpaid;
    this.checkWeekend = checkWeekend;
    this.checkHoliday = checkHoliday;
    this.checkAll = checkAll;
    this.durationFrom = durationFrom;
    this.durationTo = durationTo;
    this.searchText = searchText;
    this.inputName = inputName;
    this.inputCode = inputCode;
    this.inputValue = inputValue;
    this.titleText = titleText;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.layoutRow1 = layoutRow1;
    this.layoutRow2 = layoutRow2;
    this.layoutRow3 = layoutRow3;
    this.radioAll = radioAll;
    this.radioActive = radioActive;
    this.radioInactive = radioInactive;
    this.radioOther = radioOther;
    this.rippleApply = rippleApply;
    this.rippleReset = rippleReset;
    this.spinnerType = spinnerType;
    this.spinnerStatus = spinnerStatus;
    this.labelFrom = labelFrom;
    this.labelTo = labelTo;
    this.labelSummary = labelSummary;
    this.layoutFooter = layoutFooter;
  }
}
