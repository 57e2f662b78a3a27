/*
 * Holds typed references to a row of five HolidayCell views and their LinearLayout container. The
 * constructor assigns them once, after ViewDataBinding receives the root and field count.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.custom.HolidayCell;

public abstract class HolidayCellsBinding extends ViewDataBinding {
  public final HolidayCell cellFirst;

  public final HolidayCell cellSecond;

  public final HolidayCell cellThird;

  public final HolidayCell cell_fourth;

  public final HolidayCell cell_fifth;

  public final LinearLayout container;

  /**
   * Subclasses pass the views already found in the layout; the count is handed to ViewDataBinding
   * unchanged.
   */
  protected HolidayCellsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HolidayCell cellFirst, HolidayCell cellSecond, HolidayCell cellThird,
      HolidayCell cell_fourth, HolidayCell cell_fifth, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellFirst = cellFirst;
    this.cellSecond = cellSecond;
    this.cellThird = cellThird;
    this.cell_fourth = cell_fourth;
    this.cell_fifth = cell_fifth;
    this.container = container;
  }
}
