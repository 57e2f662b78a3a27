package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.custom.MyDialogHeader;
import com.calvoria.biotworld.custom.MyTimePickerNew;

public abstract class TimePickerDialogBinding extends ViewDataBinding {
  public final RippleView saveButton;

  public final MyTimePickerNew endTimePicker;

  public final TextView endLabel;

  public final MyDialogHeader dialogHeader;

  public final MyTimePickerNew startTimePicker;

  public final TextView startLabel;

  /**
   * startTimePicker precedes endTimePicker, and startLabel precedes endLabel. Each pair shares a
   * type, so swapping either compiles and reverses start and end. saveButton comes second, right
   * after dialogHeader.
   */
  protected TimePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyDialogHeader dialogHeader, RippleView saveButton, MyTimePickerNew startTimePicker,
      MyTimePickerNew endTimePicker, TextView startLabel, TextView endLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogHeader = dialogHeader;
    this.saveButton = saveButton;
    this.startTimePicker = startTimePicker;
    this.endTimePicker = endTimePicker;
    this.startLabel = startLabel;
    this.endLabel = endLabel;
  }

}
