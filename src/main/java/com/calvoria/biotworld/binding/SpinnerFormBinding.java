/*
 * Holds the views of a small form: two text inputs, a Material input layout, a container, a save
 * ripple and a spinner. The constructor forwards the bookkeeping to ViewDataBinding and stores
 * each view in a public final field.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SpinnerFormBinding extends ViewDataBinding {
  public final LinearLayout container;

  /**
   * firstInput and secondInput are the first two view parameters, in that order. Both are
   * EditTexts, so swapping them compiles.
   */
  public final EditText firstInput;

  public final RippleView saveButton;

  public final Spinner spinner;

  public final EditText secondInput;

  public final TextInputLayout inputLayout;

  protected SpinnerFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText firstInput, EditText secondInput, TextInputLayout inputLayout, LinearLayout container,
      RippleView saveButton, Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.inputLayout = inputLayout;
    this.container = container;
    this.saveButton = saveButton;
    this.spinner = spinner;
  }

}
