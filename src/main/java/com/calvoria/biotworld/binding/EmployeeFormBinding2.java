/*
 * Gathers the 37 views of a long form into final fields so callers reach each one directly. A
 * subclass looks up the views and passes them to the protected constructor in one fixed order. The
 * constructor stores each view once, after ViewDataBinding's own set-up. The eleven text fields
 * and the eleven TextInputLayouts follow the same order, address through zipcode, so the n-th
 * field lines up with the n-th layout in the parameter list.
 */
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
 * Holds every view of the company sign-up form: text fields, their input layouts, the password
 * info icon, the logo, the five password-strength bars, spinners, labels and a save button.
 */
public abstract class EmployeeFormBinding2 extends ViewDataBinding {
  /**
   * The text fields are declared in this order: address, city, company, confirm password, country,
   * name, gst, password, state, timezone, zipcode. The TextInputLayout fields below repeat the
   * same order.
   */
  @NonNull
  public final TextInputEditText addressField;

  @NonNull
  public final TextInputEditText cityField;

  @NonNull
  public final TextInputEditText companyField;

  @NonNull
  public final TextInputEditText confirmPasswordField;

  @NonNull
  public final TextInputEditText countryField;

  @NonNull
  public final TextInputEditText nameField;

  @NonNull
  public final TextInputEditText gstField;

  @NonNull
  public final TextInputEditText passwordField;

  @NonNull
  public final TextInputEditText stateField;

  @NonNull
  public final TextInputEditText timezoneField;

  @NonNull
  public final TextInputEditText zipcodeField;

  /**
   * The password info icon, the logo and the five password-strength bars, in that order.
   */
  @NonNull
  public final ImageView passwordInfoIcon;

  @NonNull
  public final ImageView logoImage;

  /**
   * strengthBar1 to strengthBar5 share one type and take consecutive parameters. A mix-up in the
   * caller's argument order would compile but would swap bars.
   */
  @NonNull
  public final ImageView strengthBar1;

  @NonNull
  public final ImageView strengthBar2;

  @NonNull
  public final ImageView strengthBar3;

  @NonNull
  public final ImageView strengthBar4;

  @NonNull
  public final ImageView strengthBar5;

  /**
   * The eleven layouts follow the same order as the text fields above, so addressLayout pairs with
   * addressField and zipcodeLayout pairs with zipcodeField.
   */
  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextInputLayout companyLayout;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final TextInputLayout countryLayout;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout gstLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final TextInputLayout timezoneLayout;

  @NonNull
  public final TextInputLayout zipcodeLayout;

  /**
   * In the parameters, passwordStrengthLayout comes right after the last input layout and before
   * saveRipple.
   */
  @NonNull
  public final LinearLayout passwordStrengthLayout;

  @NonNull
  public final RippleView saveRipple;

  /**
   * City, country and state each have both a text field and a MySpinnerNew. The binding keeps
   * both, and nothing here decides which of them is used.
   */
  @NonNull
  public final MySpinnerNew citySpinner;

  @NonNull
  public final MySpinnerNew countrySpinner;

  @NonNull
  public final MySpinnerNew stateSpinner;

  @NonNull
  public final TextView passwordStrengthText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as a plain View, so any kind of view can be passed for it.
   */
  @NonNull
  public final View divider;

  /**
   * Takes 37 view parameters after the three base ones. Many parameters share a type, so the
   * compiler cannot catch a swapped pair, and the caller must pass the views in exactly this
   * order.
   */
  protected EmployeeFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText addressField, TextInputEditText cityField, TextInputEditText companyField,
      TextInputEditText confirmPasswordField, TextInputEditText countryField, TextInputEditText nameField,
      TextInputEditText gstField, TextInputEditText passwordField, TextInputEditText stateField,
      TextInputEditText timezoneField, TextInputEditText zipcodeField, ImageView passwordInfoIcon,
      ImageView logoImage, ImageView strengthBar1, ImageView strengthBar2,
      ImageView strengthBar3, ImageView strengthBar4, ImageView strengthBar5,
      TextInputLayout addressLayout, TextInputLayout cityLayout, TextInputLayout companyLayout,
      TextInputLayout confirmPasswordLayout, TextInputLayout countryLayout, TextInputLayout nameLayout,
      TextInputLayout gstLayout, TextInputLayout passwordLayout, TextInputLayout stateLayout,
      TextInputLayout timezoneLayout, TextInputLayout zipcodeLayout, LinearLayout passwordStrengthLayout,
      RippleView saveRipple, MySpinnerNew citySpinner, MySpinnerNew countrySpinner,
      MySpinnerNew stateSpinner, TextView passwordStrengthText, TextView titleText, View divider) {
    // The base class is set up first. Each final field is then assigned once, in the same order as
    // the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressField = addressField;
    this.cityField = cityField;
    this.companyField = companyField;
    this.confirmPasswordField = confirmPasswordField;
    this.countryField = countryField;
    this.nameField = nameField;
    this.gstField = gstField;
    this.passwordField = passwordField;
    this.stateField = stateField;
    this.timezoneField = timezoneField;
    this.zipcodeField = zipcodeField;
    this.passwordInfoIcon = passwordInfoIcon;
    this.logoImage = logoImage;
    this.strengthBar1 = strengthBar1;
    this.strengthBar2 = strengthBar2;
    this.strengthBar3 = strengthBar3;
    this.strengthBar4 = strengthBar4;
    this.strengthBar5 = strengthBar5;
    this.addressLayout = addressLayout;
    this.cityLayout = cityLayout;
    this.companyLayout = companyLayout;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.countryLayout = countryLayout;
    this.nameLayout = nameLayout;
    this.gstLayout = gstLayout;
    this.passwordLayout = passwordLayout;
    this.stateLayout = stateLayout;
    this.timezoneLayout = timezoneLayout;
    this.zipcodeLayout = zipcodeLayout;
    this.passwordStrengthLayout = passwordStrengthLayout;
    this.saveRipple = saveRipple;
    this.citySpinner = citySpinner;
    this.countrySpinner = countrySpinner;
    this.stateSpinner = stateSpinner;
    this.passwordStrengthText = passwordStrengthText;
    this.titleText = titleText;
    this.divider = divider;
  }
}
