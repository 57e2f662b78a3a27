package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.calvoria.biotworld.custom.MyDatePickerNew;
import com.calvoria.biotworld.custom.MyInputField;
import com.calvoria.biotworld.custom.MySpinner;
import com.calvoria.biotworld.custom.SearchEmployeeView;

/**
 * Holds one final reference per view of the employee form, so callers reach each view directly. A
 * subclass supplies every view once, through the constructor, and the references never change
 * afterwards.
 */
public abstract class EmployeeFormBinding3 extends ViewDataBinding {
  public final CountryCodePicker countryCodePicker;

  public final MyDatePickerNew datePickerDob;

  public final MyDatePickerNew datePickerDoj;

  public final MyDatePickerNew datePickerDom;

  public final MyDatePickerNew datePickerDor;

  public final TextInputEditText etMobile;

  public final ImageView imgPrimary;

  public final ImageView imgSecondary;

  public final ImageView imgTertiary;

  public final MyInputField inputAddress;

  public final MyInputField inputCity;

  public final MyInputField inputCompany;

  public final MyInputField inputCountry;

  public final MyInputField inputDepartment;

  public final MyInputField inputDesignation;

  public final TextInputLayout inputMobile;

  public final LinearLayout layoutFirst;

  public final LinearLayout layoutSecond;

  public final RelativeLayout layoutStart;

  public final LinearLayout lineCategories;

  public final MyInputField myInputField6;

  public final ScrollView scrollView;

  public final SearchEmployeeView searchView;

  public final MySpinner spinnerDepartment;

  /**
   * Views are matched to fields by position only. Several neighbours share a type (four
   * MyDatePickerNew, three ImageView, seven MyInputField), so swapping two of them still compiles
   * but binds the wrong view. Subclasses must keep this exact order.
   */
  protected EmployeeFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker countryCodePicker, MyDatePickerNew datePickerDob,
      MyDatePickerNew datePickerDoj, MyDatePickerNew datePickerDom, MyDatePickerNew datePickerDor,
      TextInputEditText etMobile, ImageView imgPrimary, ImageView imgSecondary,
      ImageView imgTertiary, MyInputField inputAddress, MyInputField inputCity,
      MyInputField inputCompany, MyInputField inputCountry, MyInputField inputDepartment,
      MyInputField inputDesignation, TextInputLayout inputMobile, LinearLayout layoutFirst,
      LinearLayout layoutSecond, RelativeLayout layoutStart, LinearLayout lineCategories,
      MyInputField myInputField6, ScrollView scrollView, SearchEmployeeView searchView,
      MySpinner spinnerDepartment) {
    // bindingComponent, root and localFieldCount go straight to ViewDataBinding; this class adds
    // no state beyond the view fields.
    super(_bindingComponent, _root, _localFieldCount);
    // A null argument is stored as is and stays null for the life of the binding.
    this.countryCodePicker = countryCodePicker;
    this.datePickerDob = datePickerDob;
    this.datePickerDoj = datePickerDoj;
    this.datePickerDom = datePickerDom;
    this.datePickerDor = datePickerDor;
    this.etMobile = etMobile;
    this.imgPrimary = imgPrimary;
    this.imgSecondary = imgSecondary;
    this.imgTertiary = imgTertiary;
    this.inputAddress = inputAddress;
    this.inputCity = inputCity;
    this.inputCompany = inputCompany;
    this.inputCountry = inputCountry;
    this.inputDepartment = inputDepartment;
    this.inputDesignation = inputDesignation;
    this.inputMobile = inputMobile;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutStart = layoutStart;
    this.lineCategories = lineCategories;
    this.myInputField6 = myInputField6;
    this.scrollView = scrollView;
    this.searchView = searchView;
    this.spinnerDepartment = spinnerDepartment;
  }
}
