/*
 * Holds final references to the views of a screen built around a map wrapper: an app bar with
 * toolbar and tabs, a date picker, a list, two ripple views, several text views and two spacing
 * views. A subclass passes every view once through the protected constructor, which first lets
 * ViewDataBinding take the component, root and local field count and then stores each reference.
 * There is no setter, so the set of views is fixed for the binding's life.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.calvoria.biotworld.custom.DeviceWhiteSpace;
import com.calvoria.biotworld.custom.MyDatePickerNew;
import com.calvoria.biotworld.custom.map.MapWrapperLayout;

public abstract class MapScreenBinding3 extends ViewDataBinding {

  public final AppBarLayout appBar;

  public final MyDatePickerNew datePicker;

  public final TextView titleView;

  public final TextView subtitleView;

  public final LinearLayout topLayout;

  /**
   * Typed as plain View, so any view class in the layout fits here. Code that uses it can rely
   * only on View methods.
   */
  public final View divider;

  public final LinearLayout contentLayout;

  public final RelativeLayout bottomLayout;

  public final ConstraintLayout rootLayout;

  public final MapWrapperLayout mapWrapper;

  public final ConstraintLayout secondaryLayout;

  public final RippleView firstRipple;

  public final RippleView secondRipple;

  public final RecyclerView recyclerView;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  public final DeviceWhiteSpace spaceLeft;

  public final DeviceWhiteSpace spaceRight;

  /**
   * The 23 view parameters are positional, and many share a type: seven TextViews, two
   * LinearLayouts, two ConstraintLayouts, two RippleViews and two DeviceWhiteSpace views. Swapping
   * any same-typed pair compiles but points the field at the wrong view.
   */
  protected MapScreenBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MyDatePickerNew datePicker, TextView titleView, TextView subtitleView,
      LinearLayout topLayout, View divider, LinearLayout contentLayout, RelativeLayout bottomLayout,
      ConstraintLayout rootLayout, MapWrapperLayout mapWrapper, ConstraintLayout secondaryLayout,
      RippleView firstRipple, RippleView secondRipple, RecyclerView recyclerView,
      TabLayout tabLayout, Toolbar toolbar, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText, TextView fifthText, DeviceWhiteSpace spaceLeft,
      DeviceWhiteSpace spaceRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.datePicker = datePicker;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.topLayout = topLayout;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.rootLayout = rootLayout;
    this.mapWrapper = mapWrapper;
    this.secondaryLayout = secondaryLayout;
    this.firstRipple = firstRipple;
    this.secondRipple = secondRipple;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
  }
}
