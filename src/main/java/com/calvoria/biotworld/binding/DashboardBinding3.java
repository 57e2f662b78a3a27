/*
 * Abstract holder for the views of one dashboard-style layout. A subclass finds the views and
 * passes them to the protected constructor, which stores each one in a public final field so
 * screen code can use it without further lookups. The class keeps no binding state of its own; the
 * component, root and local field count go unchanged to ViewDataBinding. Because every field is
 * final and set only in the constructor, a view reference can't be replaced after construction.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.custom.HolidayCell;

public abstract class DashboardBinding3 extends ViewDataBinding {
    /**
     * Like every field here, it holds exactly the reference given to the constructor; no field is
     * null-checked.
     */
    public final com.google.android.material.card.MaterialCardView mainCard;

    /**
     * The field type is written out in full even though HolidayCell is imported, so either
     * spelling refers to the same class.
     */
    public final com.calvoria.biotworld.custom.HolidayCell holidayCell;

    public final android.widget.LinearLayout headerLayout;
    public final android.widget.LinearLayout panelLayout;

    public final com.calvoria.biotworld.custom.MyDatePickerNew datePicker;
    /**
     * Six DashboardCell fields, One to Six, declared in the same order as their constructor
     * parameters.
     */
    public final com.calvoria.biotworld.custom.DashboardCell dashboardCellOne;
    public final com.calvoria.biotworld.custom.DashboardCell dashboardCellTwo;
    public final com.calvoria.biotworld.custom.DashboardCell dashboardCellThree;
    public final com.calvoria.biotworld.custom.DashboardCell dashboardCellFour;
    public final com.calvoria.biotworld.custom.DashboardCell dashboardCellFive;
    public final com.calvoria.biotworld.custom.DashboardCell dashboardCellSix;
    /**
     * The only FrameLayout here, so it is the one parameter whose type alone fixes its position.
     */
    public final android.widget.FrameLayout frameLayout;

    /**
     * Three ImageViews, iconOne to iconThree.
     */
    public final android.widget.ImageView iconOne;

    public final android.widget.ImageView iconTwo;

    public final android.widget.ImageView iconThree;

    /**
     * A separate TextView from the six numbered labels declared further down.
     */
    public final android.widget.TextView titleLabel;

    public final android.widget.RelativeLayout relativeOne;

    /**
     * Comes from androidx.cardview, while mainCard is a MaterialCardView, so the two card fields
     * can't be swapped without a compile error.
     */
    public final androidx.cardview.widget.CardView cardOverlay;

    /**
     * Six LinearLayout sections, numbered in the same order as their constructor parameters.
     */
    public final android.widget.LinearLayout sectionOne;

    public final android.widget.LinearLayout sectionTwo;

    public final android.widget.LinearLayout sectionThree;

    public final android.widget.LinearLayout sectionFour;

    public final android.widget.LinearLayout sectionFive;

    public final android.widget.LinearLayout sectionSix;

    public final android.widget.RelativeLayout relativeTwo;

    public final android.widget.LinearLayout listContainer;
    /**
     * The swipe-to-refresh container from androidx; this class attaches no refresh listener to it.
     */
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public final android.widget.RelativeLayout relativeThree;
    public final android.widget.LinearLayout linearSeven;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintContainer;

    /**
     * Eight RippleView fields from com.andexert.library, rippleOne to rippleEight.
     */
    public final com.andexert.library.RippleView rippleOne;
    public final com.andexert.library.RippleView rippleTwo;
    public final com.andexert.library.RippleView rippleThree;
    public final com.andexert.library.RippleView rippleFour;
    public final com.andexert.library.RippleView rippleFive;
    public final com.andexert.library.RippleView rippleSix;
    public final com.andexert.library.RippleView rippleSeven;
    public final com.andexert.library.RippleView rippleEight;
    /**
     * Three RecyclerViews; this class sets no adapter or layout manager on any of them.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerOne;
    public final androidx.recyclerview.widget.RecyclerView recyclerTwo;
    public final androidx.recyclerview.widget.RecyclerView recyclerThree;

    /**
     * A spinner view from the custom package; no selection handling is wired here.
     */
    public final com.calvoria.biotworld.custom.MySpinner spinner;

    /**
     * Six numbered label TextViews, in addition to titleLabel.
     */
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;

    /**
     * The last view parameter, which the constructor also assigns last.
     */
    public final android.widget.LinearLayout footer;

    /**
     * Arguments are positional, and many share a type: six DashboardCells, eleven LinearLayouts,
     * eight RippleViews, three RecyclerViews and seven TextViews. A subclass call with two of them
     * swapped still compiles but binds the wrong view. When adding or removing a view, keep the
     * field, this parameter list and every subclass call in step.
     */
    protected DashboardBinding3(Object _bindingComponent, View _root,
                                int _localFieldCount
            , com.google.android.material.card.MaterialCardView mainCard
            , HolidayCell holidayCell, android.widget.LinearLayout headerLayout
            , android.widget.LinearLayout panelLayout
            , com.calvoria.biotworld.custom.MyDatePickerNew datePicker
            , com.calvoria.biotworld.custom.DashboardCell dashboardCellOne
            , com.calvoria.biotworld.custom.DashboardCell dashboardCellTwo
            , com.calvoria.biotworld.custom.DashboardCell dashboardCellThree
            , com.calvoria.biotworld.custom.DashboardCell dashboardCellFour
            , com.calvoria.biotworld.custom.DashboardCell dashboardCellFive
            , com.calvoria.biotworld.custom.DashboardCell dashboardCellSix
            , android.widget.FrameLayout frameLayout
            , android.widget.ImageView iconOne, android.widget.ImageView iconTwo
            , android.widget.ImageView iconThree, android.widget.TextView titleLabel
            , android.widget.RelativeLayout relativeOne, androidx.cardview.widget.CardView cardOverlay
            , android.widget.LinearLayout sectionOne, android.widget.LinearLayout sectionTwo
            , android.widget.LinearLayout sectionThree, android.widget.LinearLayout sectionFour
            , android.widget.LinearLayout sectionFive, android.widget.LinearLayout sectionSix
            , android.widget.RelativeLayout relativeTwo, android.widget.LinearLayout listContainer
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
            , android.widget.RelativeLayout relativeThree, android.widget.LinearLayout linearSeven
            , androidx.constraintlayout.widget.ConstraintLayout constraintContainer
            , com.andexert.library.RippleView rippleOne, com.andexert.library.RippleView rippleTwo
            , com.andexert.library.RippleView rippleThree, com.andexert.library.RippleView rippleFour
            , com.andexert.library.RippleView rippleFive, com.andexert.library.RippleView rippleSix
            , com.andexert.library.RippleView rippleSeven, com.andexert.library.RippleView rippleEight
            , androidx.recyclerview.widget.RecyclerView recyclerOne, androidx.recyclerview.widget.RecyclerView recyclerTwo
            , androidx.recyclerview.widget.RecyclerView recyclerThree
            , com.calvoria.biotworld.custom.MySpinner spinner
            , TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix
            , android.widget.LinearLayout footer
    ) {
        // Must come first, as Java requires; the base class treats the local field count as the
        // number of observable fields it can track.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies one parameter into the field of the same name, in declaration
        // order.
        this.mainCard = mainCard;
        this.holidayCell = holidayCell;
        this.headerLayout = headerLayout;
        this.panelLayout = panelLayout;
        this.datePicker = datePicker;
        this.dashboardCellOne = dashboardCellOne;
        this.dashboardCellTwo = dashboardCellTwo;
        this.dashboardCellThree = dashboardCellThree;
        this.dashboardCellFour = dashboardCellFour;
        this.dashboardCellFive = dashboardCellFive;
        this.dashboardCellSix = dashboardCellSix;
        this.frameLayout = frameLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.titleLabel = titleLabel;
        this.relativeOne = relativeOne;
        this.cardOverlay = cardOverlay;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.sectionSix = sectionSix;
        this.relativeTwo = relativeTwo;
        this.listContainer = listContainer;
        this.swipeRefresh = swipeRefresh;
        this.relativeThree = relativeThree;
        this.linearSeven = linearSeven;
        this.constraintContainer = constraintContainer;
        this.rippleOne = rippleOne;
        this.rippleTwo = rippleTwo;
        this.rippleThree = rippleThree;
        this.rippleFour = rippleFour;
        this.rippleFive = rippleFive;
        this.rippleSix = rippleSix;
        this.rippleSeven = rippleSeven;
        this.rippleEight = rippleEight;
        this.recyclerOne = recyclerOne;
        this.recyclerTwo = recyclerTwo;
        this.recyclerThree = recyclerThree;
        this.spinner = spinner;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.footer = footer;
    }

}
