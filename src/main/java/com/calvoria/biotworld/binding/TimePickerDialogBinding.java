package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.custom.MyDialogHeader;
import com.calvoria.biotworld.custom.MyTimePickerNew;

public abstract class TimePickerDialogBinding extends ViewDataBinding {
  public final RippleView okButton;

  public final MyTimePickerNew endTimePicker;

  public final TextView endLabel;

  public final MyDialogHeader header;

  public final MyTimePickerNew startTimePicker;

  public final TextView startLabel;

  /**
   * startTimePicker precedes endTimePicker, and startLabel precedes endLabel. Each pair shares a
   * type, so swapping either compiles and reverses start and end. okButton comes second, right
   * after header.
   */
  protected TimePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyDialogHeader header, RippleView okButton, MyTimePickerNew startTimePicker,
      MyTimePickerNew endTimePicker, TextView startLabel, TextView endLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.okButton = okButton;
    this.startTimePicker = startTimePicker;
    this.endTimePicker = endTimePicker;
    this.startLabel = startLabel;
    this.endLabel = endLabel;
  }

}
