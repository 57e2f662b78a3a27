/*
 * Holds the views of a dialog form: a header, one input field, a container, three radio options,
 * an action button and a footer line. The protected constructor passes its first three arguments
 * to ViewDataBinding, then stores each view in a public final field.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.custom.MyDialogHeader;
import com.calvoria.biotworld.custom.MyInputField;

public abstract class DialogHeaderFormBinding extends ViewDataBinding {
  public final RippleView actionButton;

  public final LinearLayout container;

  public final TextView footerText;

  public final MyDialogHeader header;

  public final MyInputField inputField;

  /**
   * firstOption, secondOption and thirdOption share RadioButton and are passed in that order.
   * Swapping two of them compiles and binds the wrong option.
   */
  public final RadioButton firstOption;

  public final RadioButton secondOption;

  public final RadioButton thirdOption;

  protected DialogHeaderFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyDialogHeader header, MyInputField inputField, LinearLayout container,
      RadioButton firstOption, RadioButton secondOption, RadioButton thirdOption,
      RippleView actionButton, TextView footerText) {
    // Runs first, as Java requires, before the eight view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.inputField = inputField;
    this.container = container;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
    this.actionButton = actionButton;
    this.footerText = footerText;
  }

}
