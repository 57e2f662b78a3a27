/*
 * Abstract holder that keeps the views of one layout, plus the binding of an included AppBar
 * layout, in public final fields. A subclass locates the views and calls the protected constructor
 * once; after that no reference can change. The included layout is held as a whole AppBarBinding
 * object rather than as separate views here. Apart from forwarding the component, root and local
 * field count to ViewDataBinding, the class has no state or behaviour of its own.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.custom.MyWeekDayPicker;
import com.calvoria.biotworld.custom.MyWeekPicker;

public abstract class DeviceScheduleBinding extends ViewDataBinding {
    /**
     * A view type from the custom package; it is stored as passed and not configured here.
     */
    public final com.calvoria.biotworld.custom.BleCard bleCard;
    /**
     * Two CheckBoxes; nothing in this class reads or sets their checked state.
     */
    public final android.widget.CheckBox checkBoxOne;
    public final android.widget.CheckBox checkBoxTwo;

    /**
     * The start and end date pickers share the MyDatePickerNew type, so only their order in the
     * constructor decides which is which.
     */
    public final com.calvoria.biotworld.custom.MyDatePickerNew startDatePicker;

    public final com.calvoria.biotworld.custom.MyDatePickerNew endDatePicker;
    /**
     * Two ConstraintLayout Guidelines; they only position other views and draw nothing themselves.
     */
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;

    /**
     * Ten ImageViews, iconOne to iconTen, all passed one after another in the constructor.
     */
    public final android.widget.ImageView iconOne;

    public final android.widget.ImageView iconTwo;

    public final android.widget.ImageView iconThree;

    public final android.widget.ImageView iconFour;

    public final android.widget.ImageView iconFive;

    public final android.widget.ImageView iconSix;

    public final android.widget.ImageView iconSeven;

    public final android.widget.ImageView iconEight;

    public final android.widget.ImageView iconNine;

    public final android.widget.ImageView iconTen;

    /**
     * Two MyInputField views of the same type, told apart only by position.
     */
    public final com.calvoria.biotworld.custom.MyInputField fieldOne;
    public final com.calvoria.biotworld.custom.MyInputField fieldTwo;
    public final TextView titleView;
    public final android.widget.LinearLayout headerLayout;

    /**
     * The only ConstraintLayout among the fields apart from the Guidelines' parent types.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
    public final android.widget.LinearLayout footerLayout;

    /**
     * Five RelativeLayouts, relativeOne to relativeFive, passed one after another.
     */
    public final android.widget.RelativeLayout relativeOne;

    public final android.widget.RelativeLayout relativeTwo;

    public final android.widget.RelativeLayout relativeThree;

    public final android.widget.RelativeLayout relativeFour;

    public final android.widget.RelativeLayout relativeFive;
    public final android.widget.LinearLayout containerLayout;
    public final android.widget.LinearLayout bottomLayout;
    /**
     * The only RippleView here, so its position can't be confused with another button's.
     */
    public final com.andexert.library.RippleView rippleSave;
    public final com.calvoria.biotworld.custom.MySpinner spinner;
    /**
     * Passed in already built; this class neither creates nor rebinds the included binding.
     */
    public final AppBarBinding includedBinding;
    /**
     * The start and end time pickers share the MyTimePickerNew type, as the date pickers do, so
     * their order matters.
     */
    public final com.calvoria.biotworld.custom.MyTimePickerNew startTimePicker;
    public final com.calvoria.biotworld.custom.MyTimePickerNew endTimePicker;
    public final android.widget.TextView startLabel;
    public final android.widget.TextView endLabel;
    /**
     * Two MyWeekDayPicker views and one MyWeekPicker; only the two day pickers can be confused by
     * order.
     */
    public final MyWeekDayPicker firstWeekDayPicker;
    public final MyWeekDayPicker secondWeekDayPicker;
    public final MyWeekPicker weekPicker;
    /**
     * The last parameter, one of five TextViews among the fields.
     */
    public final android.widget.TextView summaryLabel;

    /**
     * Arguments are positional, and several groups share a type: two CheckBoxes, two date pickers,
     * two time pickers, ten ImageViews, five RelativeLayouts and five TextViews. A misordered
     * subclass call compiles but binds the wrong view, so fields, parameters and assignments must
     * change together.
     */
    protected DeviceScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    com.calvoria.biotworld.custom.BleCard bleCard,
                                    android.widget.CheckBox checkBoxOne, android.widget.CheckBox checkBoxTwo,
                                    com.calvoria.biotworld.custom.MyDatePickerNew startDatePicker, com.calvoria.biotworld.custom.MyDatePickerNew endDatePicker,
                                    androidx.constraintlayout.widget.Guideline guidelineStart, androidx.constraintlayout.widget.Guideline guidelineEnd,
                                    android.widget.ImageView iconOne, android.widget.ImageView iconTwo, android.widget.ImageView iconThree,
                                    android.widget.ImageView iconFour, android.widget.ImageView iconFive, android.widget.ImageView iconSix,
                                    android.widget.ImageView iconSeven, android.widget.ImageView iconEight, android.widget.ImageView iconNine,
                                    android.widget.ImageView iconTen, com.calvoria.biotworld.custom.MyInputField fieldOne, com.calvoria.biotworld.custom.MyInputField fieldTwo,
                                    TextView titleView, android.widget.LinearLayout headerLayout, androidx.constraintlayout.widget.ConstraintLayout cardLayout,
                                    android.widget.LinearLayout footerLayout,
                                    android.widget.RelativeLayout relativeOne, android.widget.RelativeLayout relativeTwo, android.widget.RelativeLayout relativeThree, android.widget.RelativeLayout relativeFour, android.widget.RelativeLayout relativeFive,
                                    android.widget.LinearLayout containerLayout, android.widget.LinearLayout bottomLayout, com.andexert.library.RippleView rippleSave, com.calvoria.biotworld.custom.MySpinner spinner,
                                    AppBarBinding includedBinding, com.calvoria.biotworld.custom.MyTimePickerNew startTimePicker, com.calvoria.biotworld.custom.MyTimePickerNew endTimePicker, TextView startLabel, TextView endLabel,
                                    MyWeekDayPicker firstWeekDayPicker, MyWeekDayPicker secondWeekDayPicker, MyWeekPicker weekPicker, TextView summaryLabel
    ) {
        // Runs before any field is assigned; the base class gets the component, root and local
        // field count unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        // One assignment per parameter, in declaration order, each copying the reference as given.
        this.bleCard = bleCard;
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.startDatePicker = startDatePicker;
        this.endDatePicker = endDatePicker;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.iconEight = iconEight;
        this.iconNine = iconNine;
        this.iconTen = iconTen;
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.titleView = titleView;
        this.headerLayout = headerLayout;
        this.cardLayout = cardLayout;
        this.footerLayout = footerLayout;
        this.relativeOne = relativeOne;
        this.relativeTwo = relativeTwo;
        this.relativeThree = relativeThree;
        this.relativeFour = relativeFour;
        this.relativeFive = relativeFive;
        this.containerLayout = containerLayout;
        this.bottomLayout = bottomLayout;
        this.rippleSave = rippleSave;
        this.spinner = spinner;
        this.includedBinding = includedBinding;
        this.startTimePicker = startTimePicker;
        this.endTimePicker = endTimePicker;
        this.startLabel = startLabel;
        this.endLabel = endLabel;
        this.firstWeekDayPicker = firstWeekDayPicker;
        this.secondWeekDayPicker = secondWeekDayPicker;
        this.weekPicker = weekPicker;
        this.summaryLabel = summaryLabel;
    }

}
