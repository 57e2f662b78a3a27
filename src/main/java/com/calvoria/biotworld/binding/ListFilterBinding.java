/*
 * Gathers forty-five views of a filterable list screen into public final fields. These include a
 * date picker, a month-year picker, a SwipeRefreshLayout with a RecyclerView and a progress bar.
 * There are also clear, search and close images, and four sets of an arrow image, a ripple and a
 * label named for top, in, break and out filters. The rest are header, footer, details and
 * empty-state views. A concrete subclass finds the views and hands them over through the protected
 * constructor, and the fields never change afterwards. Which widget a field holds depends only on
 * what the subclass passed at each position.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.custom.DeviceWhiteSpace;
import com.calvoria.biotworld.custom.MonthYearPickerNew;
import com.calvoria.biotworld.custom.MyDatePickerNew;

public abstract class ListFilterBinding extends ViewDataBinding {

    /**
     * datePicker and monthPicker have different picker types, and each is the only view of its
     * type here. Neither can be passed in the other's slot without a type error.
     */
    @NonNull
    public final MyDatePickerNew datePicker;
    /**
     * The four filter arrow images, followed by clearButton, searchButton and closeButton, form
     * one run of seven ImageView parameters. A shift inside that run compiles and attaches an
     * image to the wrong field.
     */
    @NonNull
    public final ImageView topFilterArrow;
    @NonNull
    public final ImageView inFilterArrow;
    @NonNull
    public final ImageView breakFilterArrow;
    @NonNull
    public final ImageView outFilterArrow;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final ImageView searchButton;
    @NonNull
    public final ImageView closeButton;
    /**
     * titleText is passed long before the run of nine labels and is not part of it. It is still a
     * TextView, so moving it into that run would compile without complaint.
     */
    @NonNull
    public final TextView titleText;
    /**
     * noDataLayout, tableHeaderDivider and tableHeader are three consecutive LinearLayout
     * parameters. They are open to the same silent swap as the other same-typed runs.
     */
    @NonNull
    public final LinearLayout noDataLayout;
    @NonNull
    public final LinearLayout tableHeaderDivider;
    @NonNull
    public final LinearLayout tableHeader;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * topRelative and bottomRelative lie outside the contentLayout-to-dayHeader run. Counting
     * those two runs plus detailsPanel gives nine RelativeLayout fields, all interchangeable at
     * compile time.
     */
    @NonNull
    public final RelativeLayout topRelative;
    @NonNull
    public final RelativeLayout bottomRelative;
    @NonNull
    public final MonthYearPickerNew monthPicker;
    /**
     * progressBar sits between monthPicker and the first ripple in the argument order. As the only
     * ProgressBar, it cannot be misplaced without a type error.
     */
    @NonNull
    public final ProgressBar progressBar;
    /**
     * The nine ripples share one type, as do the nine labels. Only the constructor's argument
     * position decides which view lands in which field.
     */
    @NonNull
    public final RippleView rippleShowDetails;
    @NonNull
    public final RippleView rippleHideDetails;
    @NonNull
    public final RippleView rippleHelp;
    @NonNull
    public final RippleView rippleTopFilter;
    @NonNull
    public final RippleView rippleInFilter;
    @NonNull
    public final RippleView rippleBreakFilter;
    @NonNull
    public final RippleView rippleOutFilter;
    @NonNull
    public final RippleView rippleEight;
    @NonNull
    public final RippleView rippleNine;
    /**
     * rvAttendance is the only RecyclerView. In the constructor it separates the ripple run from
     * the RelativeLayout run.
     */
    @NonNull
    public final RecyclerView rvAttendance;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final RelativeLayout leftLayout;
    @NonNull
    public final RelativeLayout monthHeader;
    @NonNull
    public final RelativeLayout dayHeader;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvTopFilter;
    @NonNull
    public final TextView tvInFilter;
    @NonNull
    public final TextView tvBreakFilter;
    @NonNull
    public final TextView tvOutFilter;
    @NonNull
    public final TextView tvFirstColumn;
    @NonNull
    public final TextView labelNine;
    /**
     * detailsPanel comes after the nine labels, away from the other RelativeLayouts.
     * detailsDivider, which follows it, is a LinearLayout like noDataLayout. Both must be passed
     * at these late positions.
     */
    @NonNull
    public final RelativeLayout detailsPanel;
    @NonNull
    public final LinearLayout detailsDivider;
    /**
     * emptyStateView is the final constructor argument and the only DeviceWhiteSpace field.
     */
    @NonNull
    public final DeviceWhiteSpace emptyStateView;

    /**
     * Arguments are positional and a subclass must pass views in exactly this sequence. Runs of
     * same-typed parameters (the ripples, the labels, the RelativeLayouts from contentLayout to
     * dayHeader) still type-check when swapped, so a mistake wires the wrong view without any
     * error. _localFieldCount tells ViewDataBinding how many observable fields it tracks; it must
     * agree with the dirty-flag bits the subclass uses.
     */
    protected ListFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,MyDatePickerNew datePicker,ImageView topFilterArrow,ImageView inFilterArrow,ImageView breakFilterArrow,ImageView outFilterArrow,ImageView clearButton,ImageView searchButton,ImageView closeButton,TextView titleText,LinearLayout noDataLayout,LinearLayout tableHeaderDivider,LinearLayout tableHeader,SwipeRefreshLayout swipeRefresh,RelativeLayout topRelative,RelativeLayout bottomRelative,MonthYearPickerNew monthPicker,ProgressBar progressBar,RippleView rippleShowDetails,RippleView rippleHideDetails,RippleView rippleHelp,RippleView rippleTopFilter,RippleView rippleInFilter,RippleView rippleBreakFilter,RippleView rippleOutFilter,RippleView rippleEight,RippleView rippleNine,RecyclerView rvAttendance,RelativeLayout contentLayout,RelativeLayout headerLayout,RelativeLayout footerLayout,RelativeLayout leftLayout,RelativeLayout monthHeader,RelativeLayout dayHeader,TextView labelOne,TextView labelTwo,TextView tvHint,TextView tvTopFilter,TextView tvInFilter,TextView tvBreakFilter,TextView tvOutFilter,TextView tvFirstColumn,TextView labelNine,RelativeLayout detailsPanel,LinearLayout detailsDivider,DeviceWhiteSpace emptyStateView) {
        // The ViewDataBinding base is set up before any field is assigned. The assignments that
        // follow copy each argument once, and all fields are final, so this is the only place any
        // view reference is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.datePicker = datePicker;
        this.topFilterArrow = topFilterArrow;
        this.inFilterArrow = inFilterArrow;
        this.breakFilterArrow = breakFilterArrow;
        this.outFilterArrow = outFilterArrow;
        this.clearButton = clearButton;
        this.searchButton = searchButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.noDataLayout = noDataLayout;
        this.tableHeaderDivider = tableHeaderDivider;
        this.tableHeader = tableHeader;
        this.swipeRefresh = swipeRefresh;
        this.topRelative = topRelative;
        this.bottomRelative = bottomRelative;
        this.monthPicker = monthPicker;
        this.progressBar = progressBar;
        this.rippleShowDetails = rippleShowDetails;
        this.rippleHideDetails = rippleHideDetails;
        this.rippleHelp = rippleHelp;
        this.rippleTopFilter = rippleTopFilter;
        this.rippleInFilter = rippleInFilter;
        this.rippleBreakFilter = rippleBreakFilter;
        this.rippleOutFilter = rippleOutFilter;
        this.rippleEight = rippleEight;
        this.rippleNine = rippleNine;
        this.rvAttendance = rvAttendance;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.leftLayout = leftLayout;
        this.monthHeader = monthHeader;
        this.dayHeader = dayHeader;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.tvHint = tvHint;
        this.tvTopFilter = tvTopFilter;
        this.tvInFilter = tvInFilter;
        this.tvBreakFilter = tvBreakFilter;
        this.tvOutFilter = tvOutFilter;
        this.tvFirstColumn = tvFirstColumn;
        this.labelNine = labelNine;
        this.detailsPanel = detailsPanel;
        this.detailsDivider = detailsDivider;
        this.emptyStateView = emptyStateView;
    }

}
