/*
 * Abstract binding for a scheduling form that holds a title, start and end containers, paired time
 * and weekday pickers, a week picker, an error text and a note. All ten are public final fields
 * assigned once in the constructor.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.custom.MyTimePickerNew;
import com.calvoria.biotworld.custom.MyWeekDayPicker;
import com.calvoria.biotworld.custom.MyWeekPicker;

public abstract class ScheduleFormBinding extends ViewDataBinding {
  public final LinearLayout endContainer;

  public final MyTimePickerNew endTimePicker;

  public final MyWeekDayPicker endWeekDayPicker;

  public final TextView noteText;

  public final LinearLayout startContainer;

  public final MyTimePickerNew startTimePicker;

  public final MyWeekDayPicker startWeekDayPicker;

  public final TextView weekOffErrorText;

  public final TextView titleText;

  public final MyWeekPicker weekPicker;

  /**
   * The pickers arrive in start-then-end pairs of the same type, so swapping a pair compiles but
   * mixes up start and end; the same holds for the three TextViews, which are title, error and
   * note.
   */
  protected ScheduleFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout startContainer, LinearLayout endContainer,
      MyTimePickerNew startTimePicker, MyTimePickerNew endTimePicker, TextView weekOffErrorText,
      MyWeekDayPicker startWeekDayPicker, MyWeekDayPicker endWeekDayPicker, MyWeekPicker weekPicker,
      TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.startContainer = startContainer;
    this.endContainer = endContainer;
    this.startTimePicker = startTimePicker;
    this.endTimePicker = endTimePicker;
    this.weekOffErrorText = weekOffErrorText;
    this.startWeekDayPicker = startWeekDayPicker;
    this.endWeekDayPicker = endWeekDayPicker;
    this.weekPicker = weekPicker;
    this.noteText = noteText;
  }
}
