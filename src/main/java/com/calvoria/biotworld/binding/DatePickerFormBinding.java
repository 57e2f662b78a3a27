/*
 * Abstract binding holding references to a date-range list screen: two date pickers, a filter
 * spinner, a swipe-to-refresh RecyclerView, empty and total texts, and two spacer views. A
 * subclass finds these views and passes them up. The constructor only copies each one into a
 * public final field, so callers reach the views directly with no lookups.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvoria.biotworld.custom.DeviceWhiteSpace;
import com.calvoria.biotworld.custom.MyDatePickerNew;
import com.calvoria.biotworld.custom.MySpinnerNew;

public abstract class DatePickerFormBinding extends ViewDataBinding {

   public final LinearLayout bottomLayout;
   public final LinearLayout contentLayout;
   public final MyDatePickerNew endDatePicker;
   public final TextView emptyText;
   public final MySpinnerNew filterSpinner;
   public final RecyclerView itemList;
   public final SwipeRefreshLayout refreshLayout;
   public final MyDatePickerNew startDatePicker;
   public final TextView totalText;
   public final DeviceWhiteSpace topSpace;
   public final DeviceWhiteSpace bottomSpace;

   /**
    * Parameter order differs from field order and the names do not line up: llPickers is stored as
    * contentLayout and llSummary as bottomLayout. A subclass must therefore pass views in exactly
    * this positional order.
    */
   protected DatePickerFormBinding(
      Object component,
      View view,
      int something,
      MyDatePickerNew dateStart,
      MyDatePickerNew dateEnd,
      SwipeRefreshLayout swipe,
      LinearLayout llPickers,
      LinearLayout llSummary,
      RecyclerView rvList,
      MySpinnerNew spGroup,
      TextView tvEmpty,
      TextView tvTotal,
      DeviceWhiteSpace wsTop,
      DeviceWhiteSpace wsBottom) {
      // The int goes to ViewDataBinding as its count of locally observed fields.
      super(component, view, something);
      this.startDatePicker = dateStart;
      this.endDatePicker = dateEnd;
      this.refreshLayout = swipe;
      this.contentLayout = llPickers;
      this.bottomLayout = llSummary;
      this.itemList = rvList;
      this.filterSpinner = spGroup;
      this.emptyText = tvEmpty;
      this.totalText = tvTotal;
      this.topSpace = wsTop;
      this.bottomSpace = wsBottom;
   }
}
