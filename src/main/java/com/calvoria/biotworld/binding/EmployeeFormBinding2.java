package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.custom.MySpinnerNew;

/**
 * Holds every view of the employee form: text fields, their input layouts, clear icons, spinners,
 * labels and a save button.
 */
public abstract class EmployeeFormBinding2 extends ViewDataBinding {
  @NonNull
  public final TextInputEditText nameField;

  @NonNull
  public final TextInputEditText dobField;

  @NonNull
  public final TextInputEditText genderField;

  @NonNull
  public final TextInputEditText emailField;

  @NonNull
  public final TextInputEditText phoneField;

  @NonNull
  public final TextInputEditText addressField;

  @NonNull
  public final TextInputEditText cityField;

  @NonNull
  public final TextInputEditText stateField;

  @NonNull
  public final TextInputEditText zipField;

  @NonNull
  public final TextInputEditText countryField;

  @NonNull
  public final TextInputEditText notesField;

  /**
   * Only seven fields have clear icons. The dob, gender, country and notes fields have none.
   */
  @NonNull
  public final ImageView clearNameIcon;

  @NonNull
  public final ImageView clearEmailIcon;

  @NonNull
  public final ImageView clearPhoneIcon;

  @NonNull
  public final ImageView clearAddressIcon;

  @NonNull
  public final ImageView clearCityIcon;

  @NonNull
  public final ImageView clearStateIcon;

  @NonNull
  public final ImageView clearZipIcon;

  /**
   * Every text field has a matching input layout, eleven in all. The layouts are declared in a
   * different order from the fields.
   */
  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final TextInputLayout zipLayout;

  @NonNull
  public final TextInputLayout countryLayout;

  @NonNull
  public final TextInputLayout notesLayout;

  @NonNull
  public final TextInputLayout dobLayout;

  @NonNull
  public final TextInputLayout genderLayout;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final RippleView saveRipple;

  /**
   * The three spinners share a type. Their order here and in the constructor decides which
   * dropdown each field refers to.
   */
  @NonNull
  public final MySpinnerNew spinnerDepartment;

  @NonNull
  public final MySpinnerNew spinnerDesignation;

  @NonNull
  public final MySpinnerNew spinnerBranch;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final TextView labelSubtitle;

  /**
   * divider is typed as plain View, so any view class in the layout fits it.
   */
  @NonNull
  public final View divider;

  /**
   * Thirty-seven views are passed by position. Because same-typed parameters come in runs, a swap
   * compiles silently, so this order must stay in step with subclass calls.
   */
  protected EmployeeFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText nameField, TextInputEditText dobField, TextInputEditText genderField,
      TextInputEditText emailField, TextInputEditText phoneField, TextInputEditText addressField,
      TextInputEditText cityField, TextInputEditText stateField, TextInputEditText zipField,
      TextInputEditText countryField, TextInputEditText notesField, ImageView clearNameIcon,
      ImageView clearEmailIcon, ImageView clearPhoneIcon, ImageView clearAddressIcon,
      ImageView clearCityIcon, ImageView clearStateIcon, ImageView clearZipIcon,
      TextInputLayout nameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout,
      TextInputLayout addressLayout, TextInputLayout cityLayout, TextInputLayout stateLayout,
      TextInputLayout zipLayout, TextInputLayout countryLayout, TextInputLayout notesLayout,
      TextInputLayout dobLayout, TextInputLayout genderLayout, LinearLayout buttonRow,
      RippleView saveRipple, MySpinnerNew spinnerDepartment, MySpinnerNew spinnerDesignation,
      MySpinnerNew spinnerBranch, TextView labelTitle, TextView labelSubtitle, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameField = nameField;
    this.dobField = dobField;
    this.genderField = genderField;
    this.emailField = emailField;
    this.phoneField = phoneField;
    this.addressField = addressField;
    this.cityField = cityField;
    this.stateField = stateField;
    this.zipField = zipField;
    this.countryField = countryField;
    this.notesField = notesField;
    this.clearNameIcon = clearNameIcon;
    this.clearEmailIcon = clearEmailIcon;
    this.clearPhoneIcon = clearPhoneIcon;
    this.clearAddressIcon = clearAddressIcon;
    this.clearCityIcon = clearCityIcon;
    this.clearStateIcon = clearStateIcon;
    this.clearZipIcon = clearZipIcon;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.addressLayout = addressLayout;
    this.cityLayout = cityLayout;
    this.stateLayout = stateLayout;
    this.zipLayout = zipLayout;
    this.countryLayout = countryLayout;
    this.notesLayout = notesLayout;
    this.dobLayout = dobLayout;
    this.genderLayout = genderLayout;
    this.buttonRow = buttonRow;
    this.saveRipple = saveRipple;
    this.spinnerDepartment = spinnerDepartment;
    this.spinnerDesignation = spinnerDesignation;
    this.spinnerBranch = spinnerBranch;
    this.labelTitle = labelTitle;
    this.labelSubtitle = labelSubtitle;
    this.divider = divider;
  }
}
