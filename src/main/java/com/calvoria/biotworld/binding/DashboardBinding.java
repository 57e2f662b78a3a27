/*
 * Keeps typed references to the dashboard layout's views: summary cells, day and punch buttons, a
 * month-year picker, a holiday list, two progress bars, and refresh, empty and footer areas. A
 * concrete extending class calls the protected constructor with each view. The constructor passes
 * the binding component, root and local field count to ViewDataBinding and stores the views in
 * public final fields. Callers read these fields to update the screen, and none of them can be
 * replaced after construction.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.custom.DashboardCell;
import com.calvoria.biotworld.custom.MonthYearPickerNew;

/**
 * Views come in groups: six DashboardCells, six rows, seven ripples, six textViews and
 * four labels. Nothing in this class ties a cell to a row or a ripple, so any pairing comes from
 * the layout and its callers.
 */
public abstract class DashboardBinding extends ViewDataBinding {
  public final MonthYearPickerNew calendarView;

  public final RelativeLayout emptyLayout;

  public final ImageView logoImage;

  public final LinearLayout footerLayout;

  public final TextView welcomeText;

  /**
   * The RippleView parameters run in this order: startDayButton, endDayButton, taskButton,
   * devicePunchCard, devicePunchButton, facePunchCard, facePunchButton. Each card and its button
   * share a type, so swapping them compiles.
   */
  public final RippleView taskButton;

  /**
   * The DashboardCell parameters follow topLayout and bottomLayout in this order: present, absent,
   * late, leave, tour, leaveBalance.
   */
  public final DashboardCell presentItem;

  public final LinearLayout topLayout;

  public final TextView tvTitle;

  public final RippleView endDayButton;

  public final DashboardCell absentItem;

  /**
   * textView2 to textView6 are the final five parameters, in numeric order after taskButtonText,
   * so this field is the very last argument.
   */
  public final TextView textView6;

  public final TextView textView2;

  public final TextView textView4;

  /**
   * bleLayout, faceLayout, bothAuthLayout and holidayLayout are passed back to back in that order,
   * between lastOutText and row5. All four share LinearLayout with row5, row6 and footerLayout.
   */
  public final LinearLayout bothAuthLayout;

  public final LinearLayout row6;

  public final ConstraintLayout contentLayout;

  public final TextView taskButtonText;

  public final RippleView facePunchCard;

  public final TextView firstInText;

  /**
   * loadingBar and progressBar are held in separate fields, and updating one field's view does not
   * touch the other.
   */
  public final ProgressBar loadingBar;

  public final TextView textView3;

  public final RippleView devicePunchButton;

  public final SwipeRefreshLayout swipeRefresh;

  public final DashboardCell lateItem;

  public final LinearLayout row5;

  public final RippleView startDayButton;

  public final LinearLayout bleLayout;

  public final TextView lastOutText;

  public final RippleView devicePunchCard;

  public final TextView textView5;

  public final DashboardCell leaveItem;

  public final ProgressBar progressBar;

  public final RippleView facePunchButton;

  public final RecyclerView holidayRecycler;

  public final DashboardCell leaveBalanceItem;

  public final LinearLayout holidayLayout;

  public final LinearLayout bottomLayout;

  public final LinearLayout faceLayout;

  public final DashboardCell tourItem;

  /**
   * Forty-one positional arguments. Within each group the order is fixed, and
   * progressBar comes before loadingBar. Every group repeats one type, so an order slip compiles
   * and binds views to the wrong fields.
   */
  protected DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topLayout, LinearLayout bottomLayout, DashboardCell presentItem,
      DashboardCell absentItem, DashboardCell lateItem, DashboardCell leaveItem,
      DashboardCell tourItem, DashboardCell leaveBalanceItem, ImageView logoImage,
      TextView welcomeText, TextView tvTitle, TextView firstInText, TextView lastOutText,
      LinearLayout bleLayout, LinearLayout faceLayout, LinearLayout bothAuthLayout, LinearLayout holidayLayout,
      LinearLayout row5, LinearLayout row6, ConstraintLayout contentLayout,
      LinearLayout footerLayout, SwipeRefreshLayout swipeRefresh, RelativeLayout emptyLayout,
      MonthYearPickerNew calendarView, ProgressBar progressBar, ProgressBar loadingBar,
      RippleView startDayButton, RippleView endDayButton, RippleView taskButton, RippleView devicePunchCard,
      RippleView devicePunchButton, RippleView facePunchCard, RippleView facePunchButton, RecyclerView holidayRecycler,
      TextView taskButtonText, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6) {
    // Must come first so that ViewDataBinding is set up with the root before the fields are
    // filled.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the parameter order, one field per parameter, with no checks for null.
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.presentItem = presentItem;
    this.absentItem = absentItem;
    this.lateItem = lateItem;
    this.leaveItem = leaveItem;
    this.tourItem = tourItem;
    this.leaveBalanceItem = leaveBalanceItem;
    this.logoImage = logoImage;
    this.welcomeText = welcomeText;
    this.tvTitle = tvTitle;
    this.firstInText = firstInText;
    this.lastOutText = lastOutText;
    this.bleLayout = bleLayout;
    this.faceLayout = faceLayout;
    this.bothAuthLayout = bothAuthLayout;
    this.holidayLayout = holidayLayout;
    this.row5 = row5;
    this.row6 = row6;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.swipeRefresh = swipeRefresh;
    this.emptyLayout = emptyLayout;
    this.calendarView = calendarView;
    this.progressBar = progressBar;
    this.loadingBar = loadingBar;
    this.startDayButton = startDayButton;
    this.endDayButton = endDayButton;
    this.taskButton = taskButton;
    this.devicePunchCard = devicePunchCard;
    this.devicePunchButton = devicePunchButton;
    this.facePunchCard = facePunchCard;
    this.facePunchButton = facePunchButton;
    this.holidayRecycler = holidayRecycler;
    this.taskButtonText = taskButtonText;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

}
