/*
 * Holds a single MonthYearPicker view, passed after the binding bookkeeping that goes to
 * ViewDataBinding.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.custom.MonthYearPicker;

public abstract class MonthYearPickerBinding extends ViewDataBinding {
  public final MonthYearPicker monthYearPicker;

  protected MonthYearPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MonthYearPicker monthYearPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once; the field is final.
    this.monthYearPicker = monthYearPicker;
  }

}
