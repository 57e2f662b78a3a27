/*
 * Holds public, final references to the 28 views of an alarm settings screen, so callers can reach
 * them without looking them up by id. The views are a checkbox, a switch, two radio buttons, two
 * time pickers, a weekday picker, images, labels and layouts. The class is abstract: a subclass
 * finds the views in the inflated layout and passes them to the protected constructor. That
 * constructor forwards the binding component, root and local field count to ViewDataBinding, then
 * stores each view in the field of the same name. No argument is checked, so a null passed in
 * stays null.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dpro.widgets.WeekdaysPicker;
import com.calvoria.biotworld.custom.MyTimePickerNew;

public abstract class AlarmSettingsBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final ImageView imgPrimary;

  public final ImageView imgSecondary;

  public final ImageView imgTertiary;

  public final ImageView imgQuaternary;

  public final ImageView imgQuinary;

  public final ImageView imgSenary;

  public final TextView lblAlarm1;

  public final TextView lblAlarm2;

  public final LinearLayout layoutPrimary;

  public final LinearLayout layoutSecondary;

  public final LinearLayout layoutTertiary;

  public final LinearLayout layoutQuaternary;

  public final LinearLayout layoutQuinary;

  public final LinearLayout layoutSenary;

  public final LinearLayout layoutSeptenary;

  public final RadioButton radioPrimary;

  public final RadioButton radioSecondary;

  public final Switch switchControl;

  public final MyTimePickerNew timePickerPrimary;

  public final MyTimePickerNew timePickerSecondary;

  public final TextView tvQuaternary;

  public final TextView tvQuinary;

  public final TextView tvSecondary;

  public final TextView tvSenary;

  public final RelativeLayout weekdayLayout;

  public final RelativeLayout weekendLayout;

  public final WeekdaysPicker weekdaysPicker;

  /**
   * Views are matched by parameter position, and many share a type: six ImageViews, seven
   * LinearLayouts and six TextViews. If a subclass passes two views of the same type in the wrong
   * order, the code still compiles and runs, but each field points at the other's view.
   */
  protected AlarmSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView imgPrimary, ImageView imgSecondary, ImageView imgTertiary,
      ImageView imgQuaternary, ImageView imgQuinary, ImageView imgSenary, TextView lblAlarm1,
      TextView lblAlarm2, LinearLayout layoutPrimary, LinearLayout layoutSecondary,
      LinearLayout layoutTertiary, LinearLayout layoutQuaternary, LinearLayout layoutQuinary,
      LinearLayout layoutSenary, LinearLayout layoutSeptenary, RadioButton radioPrimary,
      RadioButton radioSecondary, Switch switchControl, MyTimePickerNew timePickerPrimary,
      MyTimePickerNew timePickerSecondary, TextView tvQuaternary, TextView tvQuinary,
      TextView tvSecondary, TextView tvSenary, RelativeLayout weekdayLayout,
      RelativeLayout weekendLayout, WeekdaysPicker weekdaysPicker) {
    // The parent is set up first, as Java requires, so every assignment below happens after
    // ViewDataBinding's own state exists.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.imgPrimary = imgPrimary;
    this.imgSecondary = imgSecondary;
    this.imgTertiary = imgTertiary;
    this.imgQuaternary = imgQuaternary;
    this.imgQuinary = imgQuinary;
    this.imgSenary = imgSenary;
    this.lblAlarm1 = lblAlarm1;
    this.lblAlarm2 = lblAlarm2;
    this.layoutPrimary = layoutPrimary;
    this.layoutSecondary = layoutSecondary;
    this.layoutTertiary = layoutTertiary;
    this.layoutQuaternary = layoutQuaternary;
    this.layoutQuinary = layoutQuinary;
    this.layoutSenary = layoutSenary;
    this.layoutSeptenary = layoutSeptenary;
    this.radioPrimary = radioPrimary;
    this.radioSecondary = radioSecondary;
    this.switchControl = switchControl;
    this.timePickerPrimary = timePickerPrimary;
    this.timePickerSecondary = timePickerSecondary;
    this.tvQuaternary = tvQuaternary;
    this.tvQuinary = tvQuinary;
    this.tvSecondary = tvSecondary;
    this.tvSenary = tvSenary;
    this.weekdayLayout = weekdayLayout;
    this.weekendLayout = weekendLayout;
    this.weekdaysPicker = weekdaysPicker;
  }
}
