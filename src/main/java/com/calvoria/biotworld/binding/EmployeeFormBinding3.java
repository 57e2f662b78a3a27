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
 * Holds public, final references to the 24 views of an employee form, so screens can reach them
 * without looking them up by id. The views are a country code picker, four date pickers, a
 * TextInputEditText and a TextInputLayout, seven MyInputField inputs and three images. The rest
 * are four layouts, a scroll view, an employee search view and a spinner. A subclass passes the
 * views to the protected constructor, which forwards the binding component, root and local field
 * count to ViewDataBinding. It then assigns each view to its field once, with no null check.
 */
public abstract class EmployeeFormBinding3 extends ViewDataBinding {
  public final CountryCodePicker countryCodePicker;

  public final MyDatePickerNew datePickerStart;

  public final MyDatePickerNew datePickerEnd;

  public final MyDatePickerNew dpRelieve;

  public final MyDatePickerNew datePickerFourth;

  public final TextInputEditText etName;

  public final ImageView imgPrimary;

  public final ImageView imgSecondary;

  public final ImageView imgTertiary;

  public final MyInputField inputDepartment;

  public final MyInputField inputFieldTwo;

  public final MyInputField inputFieldThree;

  public final MyInputField inputFieldFour;

  public final MyInputField inputFieldFive;

  public final MyInputField inputMobile;

  public final TextInputLayout inputLayout;

  public final LinearLayout layoutFirst;

  public final LinearLayout layoutSecond;

  public final RelativeLayout layoutStart;

  public final LinearLayout layoutFourth;

  public final MyInputField resignReason;

  public final ScrollView scrollView;

  public final SearchEmployeeView searchEmployeeView;

  public final MySpinner spinner;

  /**
   * Parameters of one type come in runs: four MyDatePickerNew, three ImageView, and seven
   * MyInputField, with resignReason placed apart from the other six. A subclass must therefore
   * match arguments by position, because a swap within a run compiles and quietly crosses the
   * fields. layoutStart is the only RelativeLayout among the LinearLayouts, so passing it in a
   * LinearLayout slot fails to compile.
   */
  protected EmployeeFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker countryCodePicker, MyDatePickerNew datePickerStart,
      MyDatePickerNew datePickerEnd, MyDatePickerNew dpRelieve, MyDatePickerNew datePickerFourth,
      TextInputEditText etName, ImageView imgPrimary, ImageView imgSecondary,
      ImageView imgTertiary, MyInputField inputDepartment, MyInputField inputFieldTwo,
      MyInputField inputFieldThree, MyInputField inputFieldFour, MyInputField inputFieldFive,
      MyInputField inputMobile, TextInputLayout inputLayout, LinearLayout layoutFirst,
      LinearLayout layoutSecond, RelativeLayout layoutStart, LinearLayout layoutFourth,
      MyInputField resignReason, ScrollView scrollView, SearchEmployeeView searchEmployeeView,
      MySpinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCodePicker = countryCodePicker;
    this.datePickerStart = datePickerStart;
    this.datePickerEnd = datePickerEnd;
    this.dpRelieve = dpRelieve;
    this.datePickerFourth = datePickerFourth;
    this.etName = etName;
    this.imgPrimary = imgPrimary;
    this.imgSecondary = imgSecondary;
    this.imgTertiary = imgTertiary;
    this.inputDepartment = inputDepartment;
    this.inputFieldTwo = inputFieldTwo;
    this.inputFieldThree = inputFieldThree;
    this.inputFieldFour = inputFieldFour;
    this.inputFieldFive = inputFieldFive;
    this.inputMobile = inputMobile;
    this.inputLayout = inputLayout;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutStart = layoutStart;
    this.layoutFourth = layoutFourth;
    this.resignReason = resignReason;
    this.scrollView = scrollView;
    this.searchEmployeeView = searchEmployeeView;
    this.spinner = spinner;
  }
}
