/*
 * Declares final references to the 31 views of a policy filter dialog: seven check boxes, full-day
 * and half-day duration pickers, a search box, three input fields, grouping layouts, two yes/no
 * radio-button pairs, save and reset ripples, two spinners, and from, to and save labels. The
 * protected constructor is the only place these are set, so a concrete subclass must find each
 * view and pass it in the listed order. The class holds no logic. Any link between a check box and
 * the layout beside it has to be made by the code that uses these fields.
 */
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
   * The seven check boxes are independent fields; nothing here links cbPermission to the other six.
   */
  @NonNull
  public final CheckBox cbLatePolicy;

  @NonNull
  public final CheckBox cbEarlyPolicy;

  @NonNull
  public final CheckBox cbLeavePolicy;

  @NonNull
  public final CheckBox cbCarryForward;

  @NonNull
  public final CheckBox cbOdPolicy;

  @NonNull
  public final CheckBox cbTourPolicy;

  @NonNull
  public final CheckBox cbPermission;

  /**
   * timeFullDay and timeHalfDay are separate picker instances, so full-day and half-day durations
   * are read from different views.
   */
  @NonNull
  public final MyDurationPickerNew timeFullDay;

  @NonNull
  public final MyDurationPickerNew timeHalfDay;

  @NonNull
  public final EditText searchText;

  /**
   * The grace and monthly-leave inputs are MyInputField views, while searchText is a plain
   * EditText.
   */
  @NonNull
  public final MyInputField edtLateGrace;

  @NonNull
  public final MyInputField edtEarlyGrace;

  @NonNull
  public final MyInputField edtMonthlyLeave;

  @NonNull
  public final TextView titleText;

  /**
   * layoutLateGrace and layoutEarlyGrace are RelativeLayouts, while the other grouping layouts are
   * LinearLayouts. A subclass must pass matching types.
   */
  @NonNull
  public final RelativeLayout layoutLateGrace;

  @NonNull
  public final RelativeLayout layoutEarlyGrace;

  @NonNull
  public final LinearLayout layoutLeave;

  @NonNull
  public final LinearLayout layoutPermission;

  @NonNull
  public final LinearLayout layoutHeader;

  /**
   * rbBreakYes and rbBreakNo are independent fields, and nothing in this class makes one clear the
   * other. The same holds for rbGeoYes and rbGeoNo.
   */
  @NonNull
  public final RadioButton rbBreakYes;

  @NonNull
  public final RadioButton rbBreakNo;

  @NonNull
  public final RadioButton rbGeoYes;

  @NonNull
  public final RadioButton rbGeoNo;

  /**
   * rippleSave, txtSave and layoutSave are three distinct references, so enabling or hiding one
   * leaves the other two unchanged.
   */
  @NonNull
  public final RippleView rippleSave;

  @NonNull
  public final RippleView rippleReset;

  @NonNull
  public final MySpinner spinnerMonthlyLeave;

  @NonNull
  public final MySpinner spinnerPermission;

  @NonNull
  public final TextView labelFrom;

  @NonNull
  public final TextView labelTo;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final LinearLayout layoutSave;

  /**
   * Each of the 31 view arguments is stored in the field of the same name with no checks. Several
   * neighbours share a type, such as the seven CheckBoxes or the four RadioButtons, so swapping
   * two in a subclass call compiles but wires the wrong view.
   */
  protected FilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbLatePolicy, CheckBox cbEarlyPolicy, CheckBox cbLeavePolicy, CheckBox cbCarryForward,
      CheckBox cbOdPolicy, CheckBox cbTourPolicy, CheckBox cbPermission,
      MyDurationPickerNew timeFullDay, MyDurationPickerNew timeHalfDay, EditText searchText,
      MyInputField edtLateGrace, MyInputField edtEarlyGrace, MyInputField edtMonthlyLeave, TextView titleText,
      RelativeLayout layoutLateGrace, RelativeLayout layoutEarlyGrace, LinearLayout layoutLeave,
      LinearLayout layoutPermission, LinearLayout layoutHeader, RadioButton rbBreakYes,
      RadioButton rbBreakNo, RadioButton rbGeoYes, RadioButton rbGeoNo,
      RippleView rippleSave, RippleView rippleReset, MySpinner spinnerMonthlyLeave,
      MySpinner spinnerPermission, TextView labelFrom, TextView labelTo, TextView txtSave,
      LinearLayout layoutSave) {
    // _localFieldCount is passed through unchanged to ViewDataBinding, which uses it to size its
    // observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLatePolicy = cbLatePolicy;
    this.cbEarlyPolicy = cbEarlyPolicy;
    this.cbLeavePolicy = cbLeavePolicy;
    this.cbCarryForward = cbCarryForward;
    this.cbOdPolicy = cbOdPolicy;
    this.cbTourPolicy = cbTourPolicy;
    this.cbPermission = cbPermission;
    this.timeFullDay = timeFullDay;
    this.timeHalfDay = timeHalfDay;
    this.searchText = searchText;
    this.edtLateGrace = edtLateGrace;
    this.edtEarlyGrace = edtEarlyGrace;
    this.edtMonthlyLeave = edtMonthlyLeave;
    this.titleText = titleText;
    this.layoutLateGrace = layoutLateGrace;
    this.layoutEarlyGrace = layoutEarlyGrace;
    this.layoutLeave = layoutLeave;
    this.layoutPermission = layoutPermission;
    this.layoutHeader = layoutHeader;
    this.rbBreakYes = rbBreakYes;
    this.rbBreakNo = rbBreakNo;
    this.rbGeoYes = rbGeoYes;
    this.rbGeoNo = rbGeoNo;
    this.rippleSave = rippleSave;
    this.rippleReset = rippleReset;
    this.spinnerMonthlyLeave = spinnerMonthlyLeave;
    this.spinnerPermission = spinnerPermission;
    this.labelFrom = labelFrom;
    this.labelTo = labelTo;
    this.txtSave = txtSave;
    this.layoutSave = layoutSave;
  }
}
