/*
 * Keeps final references to a country code picker, three EditableTextField inputs, two linear
 * layouts, a ripple view and a scroll view of an input form. A subclass sets all of them once
 * through the protected constructor, after ViewDataBinding receives the component, root and local
 * field count.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.hbb20.CountryCodePicker;
import com.calvoria.biotworld.custom.EditableTextField;

public abstract class PhoneInputBinding2 extends ViewDataBinding {

  public final CountryCodePicker countryPicker;

  public final EditableTextField edtCompanyName;

  public final EditableTextField edtEmail;

  public final EditableTextField extraField;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final RippleView rippleView;

  public final ScrollView scrollView;

  /**
   * The three EditableTextField parameters are positional. Mixing up edtCompanyName, edtEmail
   * and extraField compiles but wires the wrong inputs.
   */
  protected PhoneInputBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker countryPicker, EditableTextField edtCompanyName, EditableTextField edtEmail,
      EditableTextField extraField, LinearLayout firstLayout, LinearLayout secondLayout,
      RippleView rippleView, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryPicker = countryPicker;
    this.edtCompanyName = edtCompanyName;
    this.edtEmail = edtEmail;
    this.extraField = extraField;
    // firstLayout and secondLayout are also a same-typed positional pair. Passing them in the
    // wrong order compiles but assigns each field the other layout.
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.rippleView = rippleView;
    this.scrollView = scrollView;
  }
}
