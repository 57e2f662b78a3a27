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
 * Views come in numbered groups: six DashboardCells, six rows, seven ripples, six textViews and
 * four labels. Nothing in this class ties cell n to row n or ripple n, so any pairing comes from
 * the layout and its callers.
 */
public abstract class DashboardBinding extends ViewDataBinding {
  public final MonthYearPickerNew monthYearPicker;

  public final RelativeLayout emptyLayout;

  public final ImageView logoImage;

  public final LinearLayout footerLayout;

  public final TextView labelOne;

  public final RippleView ripple3;

  public final DashboardCell dashboardCell1;

  public final LinearLayout topLayout;

  public final TextView labelTwo;

  public final RippleView ripple2;

  public final DashboardCell dashboardCell2;

  public final TextView textView6;

  public final TextView textView2;

  public final TextView textView4;

  public final LinearLayout row3;

  public final LinearLayout row6;

  public final ConstraintLayout contentLayout;

  public final TextView textView1;

  public final RippleView ripple6;

  public final TextView labelThree;

  public final ProgressBar loadingBar;

  public final TextView textView3;

  public final RippleView ripple5;

  public final SwipeRefreshLayout refreshLayout;

  public final DashboardCell dashboardCell3;

  public final LinearLayout row5;

  public final RippleView ripple1;

  public final LinearLayout row1;

  public final TextView labelFour;

  public final RippleView ripple4;

  public final TextView textView5;

  public final DashboardCell dashboardCell4;

  /**
   * progressBar and loadingBar are separate ProgressBars; changing one does not affect the other.
   */
  public final ProgressBar progressBar;

  public final RippleView ripple7;

  public final RecyclerView recyclerView;

  public final DashboardCell dashboardCell6;

  public final LinearLayout row4;

  public final LinearLayout bottomLayout;

  public final LinearLayout row2;

  public final DashboardCell dashboardCell5;

  /**
   * Forty-one positional arguments. Within each numbered group the order is ascending, and
   * progressBar comes before loadingBar. Every group repeats one type, so an order slip compiles
   * and binds views to the wrong fields.
   */
  protected DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topLayout, LinearLayout bottomLayout, DashboardCell dashboardCell1,
      DashboardCell dashboardCell2, DashboardCell dashboardCell3, DashboardCell dashboardCell4,
      DashboardCell dashboardCell5, DashboardCell dashboardCell6, ImageView logoImage,
      TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
      LinearLayout row1, LinearLayout row2, LinearLayout row3, LinearLayout row4,
      LinearLayout row5, LinearLayout row6, ConstraintLayout contentLayout,
      LinearLayout footerLayout, SwipeRefreshLayout refreshLayout, RelativeLayout emptyLayout,
      MonthYearPickerNew monthYearPicker, ProgressBar progressBar, ProgressBar loadingBar,
      RippleView ripple1, RippleView ripple2, RippleView ripple3, RippleView ripple4,
      RippleView ripple5, RippleView ripple6, RippleView ripple7, RecyclerView recyclerView,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.dashboardCell1 = dashboardCell1;
    this.dashboardCell2 = dashboardCell2;
    this.dashboardCell3 = dashboardCell3;
    this.dashboardCell4 = dashboardCell4;
    this.dashboardCell5 = dashboardCell5;
    this.dashboardCell6 = dashboardCell6;
    this.logoImage = logoImage;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.row6 = row6;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.refreshLayout = refreshLayout;
    this.emptyLayout = emptyLayout;
    this.monthYearPicker = monthYearPicker;
    this.progressBar = progressBar;
    this.loadingBar = loadingBar;
    this.ripple1 = ripple1;
    this.ripple2 = ripple2;
    this.ripple3 = ripple3;
    this.ripple4 = ripple4;
    this.ripple5 = ripple5;
    this.ripple6 = ripple6;
    this.ripple7 = ripple7;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

}
