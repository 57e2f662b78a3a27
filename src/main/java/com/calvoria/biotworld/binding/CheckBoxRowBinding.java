/*
 * Abstract binding that exposes a row's container, check box and divider views as final fields,
 * each assigned once at construction.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxRowBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final LinearLayout container;

  public final View divider;

  /**
   * Arguments arrive container first and check box second, which is not the order the fields are
   * declared in.
   */
  protected CheckBoxRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, CheckBox checkBox, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.checkBox = checkBox;
    this.divider = divider;
  }
}
