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

/**
 * Abstract holder for the views of one list-with-filters layout; a concrete subclass maps the
 * layout and passes each view in. Every field is final and marked non-null, so each view must
 * exist in every layout variant bound through this class.
 */
public abstract class ListFilterBinding extends ViewDataBinding {

    @NonNull
    public final MyDatePickerNew datePicker;
    @NonNull
    public final ImageView prevButton;
    @NonNull
    public final ImageView nextButton;
    @NonNull
    public final ImageView firstButton;
    @NonNull
    public final ImageView lastButton;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final ImageView searchButton;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout middleLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RelativeLayout topRelative;
    @NonNull
    public final RelativeLayout bottomRelative;
    @NonNull
    public final MonthYearPickerNew monthYearPicker;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * rippleOne to rippleNine share one type, as do labelOne to labelNine. Their names impose no
     * order; only the constructor's argument position decides which view lands in which field.
     */
    @NonNull
    public final RippleView rippleOne;
    @NonNull
    public final RippleView rippleTwo;
    @NonNull
    public final RippleView rippleThree;
    @NonNull
    public final RippleView rippleFour;
    @NonNull
    public final RippleView rippleFive;
    @NonNull
    public final RippleView rippleSix;
    @NonNull
    public final RippleView rippleSeven;
    @NonNull
    public final RippleView rippleEight;
    @NonNull
    public final RippleView rippleNine;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final RelativeLayout leftLayout;
    @NonNull
    public final RelativeLayout rightLayout;
    @NonNull
    public final RelativeLayout centerLayout;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextView labelFive;
    @NonNull
    public final TextView labelSix;
    @NonNull
    public final TextView labelSeven;
    @NonNull
    public final TextView labelEight;
    @NonNull
    public final TextView labelNine;
    @NonNull
    public final RelativeLayout extraLayout;
    @NonNull
    public final LinearLayout extraRow;
    @NonNull
    public final DeviceWhiteSpace whiteSpace;

    /**
     * Arguments are positional and a subclass must pass views in exactly this sequence. Runs of
     * same-typed parameters (the ripples, the labels, the RelativeLayouts from contentLayout to
     * centerLayout) still type-check when swapped, so a mistake wires the wrong view without any
     * error. _localFieldCount tells ViewDataBinding how many observable fields it tracks; it must
     * agree with the dirty-flag bits the subclass uses.
     */
    protected ListFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,MyDatePickerNew datePicker,ImageView prevButton,ImageView nextButton,ImageView firstButton,ImageView lastButton,ImageView clearButton,ImageView searchButton,ImageView closeButton,TextView titleText,LinearLayout topLayout,LinearLayout middleLayout,LinearLayout bottomLayout,SwipeRefreshLayout swipeRefresh,RelativeLayout topRelative,RelativeLayout bottomRelative,MonthYearPickerNew monthYearPicker,ProgressBar progressBar,RippleView rippleOne,RippleView rippleTwo,RippleView rippleThree,RippleView rippleFour,RippleView rippleFive,RippleView rippleSix,RippleView rippleSeven,RippleView rippleEight,RippleView rippleNine,RecyclerView recyclerView,RelativeLayout contentLayout,RelativeLayout headerLayout,RelativeLayout footerLayout,RelativeLayout leftLayout,RelativeLayout rightLayout,RelativeLayout centerLayout,TextView labelOne,TextView labelTwo,TextView labelThree,TextView labelFour,TextView labelFive,TextView labelSix,TextView labelSeven,TextView labelEight,TextView labelNine,RelativeLayout extraLayout,LinearLayout extraRow,DeviceWhiteSpace whiteSpace) {
        // ViewDataBinding has to be built first. The assignments below only store the references;
        // they do no inflation or lookup.
        super(_bindingComponent, _root, _localFieldCount);
        this.datePicker = datePicker;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.firstButton = firstButton;
        this.lastButton = lastButton;
        this.clearButton = clearButton;
        this.searchButton = searchButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.swipeRefresh = swipeRefresh;
        this.topRelative = topRelative;
        this.bottomRelative = bottomRelative;
        this.monthYearPicker = monthYearPicker;
        this.progressBar = progressBar;
        this.rippleOne = rippleOne;
        this.rippleTwo = rippleTwo;
        this.rippleThree = rippleThree;
        this.rippleFour = rippleFour;
        this.rippleFive = rippleFive;
        this.rippleSix = rippleSix;
        this.rippleSeven = rippleSeven;
        this.rippleEight = rippleEight;
        this.rippleNine = rippleNine;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.centerLayout = centerLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.extraLayout = extraLayout;
        this.extraRow = extraRow;
        this.whiteSpace = whiteSpace;
    }

}
