/*
 * Holds the views of an employee search screen: a date picker, a search view, a header, a
 * refreshable record list, a title, empty text and a white-space view. A concrete extending class
 * passes each view to the protected constructor, which forwards the binding bookkeeping to
 * ViewDataBinding and keeps the views in public final fields.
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
import com.calvoria.biotworld.custom.SearchEmployeeView;

public abstract class EmployeeSearchBinding extends ViewDataBinding {
  public final TextView titleText;

  /**
   * datePicker is the first view parameter, ahead of header.
   */
  public final MyDatePickerNew datePicker;

  public final TextView emptyText;

  public final LinearLayout header;

  public final DeviceWhiteSpace whiteSpace;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * recyclerView is passed after recordsLayout and before employeeSearch. The list and the search
   * view are separate fields, so any link between them is up to callers.
   */
  public final RecyclerView recyclerView;

  public final LinearLayout recordsLayout;

  public final SearchEmployeeView employeeSearch;

  /**
   * header and recordsLayout are both LinearLayouts, and titleText and emptyText are both TextViews;
   * swapping within either pair compiles. whiteSpace uses the same DeviceWhiteSpace type as
   * DeviceListBinding.
   */
  protected EmployeeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyDatePickerNew datePicker, LinearLayout header, SwipeRefreshLayout refreshLayout,
      LinearLayout recordsLayout, RecyclerView recyclerView, SearchEmployeeView employeeSearch,
      TextView titleText, TextView emptyText, DeviceWhiteSpace whiteSpace) {
    // Called first, as Java requires; the remaining lines copy each parameter into its field.
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
    this.header = header;
    this.refreshLayout = refreshLayout;
    this.recordsLayout = recordsLayout;
    this.recyclerView = recyclerView;
    this.employeeSearch = employeeSearch;
    this.titleText = titleText;
    this.emptyText = emptyText;
    this.whiteSpace = whiteSpace;
  }

}
