/*
 * Gives callers direct access to the dialog's views, including an included header layout reached
 * through its own AppBarBinding. A subclass passes fifteen references (fourteen views and one
 * binding) to the protected constructor. The constructor assigns them in parameter order to public
 * final fields. The class keeps no state beyond these references and defines no rebinding.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for a time dialog with a title, week-type and two weekday spinners, save and skip
 * ripple buttons, and six MyTimePicker fields: from and to for the work hours and two breaks.
 */
public abstract class TimePickerDialogBinding4 extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.LinearLayout loBottom;
    @NonNull
    public final android.widget.LinearLayout loContent;
    /**
     * rplSave and rplSkip are both RippleViews, so which button is which depends only on the order
     * in which a subclass passes them.
     */
    @NonNull
    public final com.andexert.library.RippleView rplSave;
    @NonNull
    public final com.andexert.library.RippleView rplSkip;
    @NonNull
    public final android.widget.Spinner spinnerWeekType;
    @NonNull
    public final android.widget.Spinner spinnerWeekday1;
    @NonNull
    public final android.widget.Spinner spinnerWeekday2;
    /**
     * A binding, not a view: the header's own views are reached through this object's fields
     * rather than by id lookups in the dialog.
     */
    @NonNull
    public final com.calvoria.biotworld.binding.AppBarBinding headerInclude;
    @NonNull
    public final com.calvoria.biotworld.custom.MyTimePicker timeBreak1From;
    @NonNull
    public final com.calvoria.biotworld.custom.MyTimePicker timeBreak1To;
    @NonNull
    public final com.calvoria.biotworld.custom.MyTimePicker timeBreak2From;
    @NonNull
    public final com.calvoria.biotworld.custom.MyTimePicker timeBreak2To;
    @NonNull
    public final com.calvoria.biotworld.custom.MyTimePicker timeWHFrom;
    @NonNull
    public final com.calvoria.biotworld.custom.MyTimePicker timeWHTo;

    /**
     * Same-typed references sit side by side: three Spinners and six MyTimePickers bind by
     * position only. A subclass must keep the order break 1 from and to, break 2 from and to, then
     * work hours from and to. A swap compiles and silently pairs the wrong pickers.
     */
    protected TimePickerDialogBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.LinearLayout loBottom
        , android.widget.LinearLayout loContent
        , com.andexert.library.RippleView rplSave
        , com.andexert.library.RippleView rplSkip
        , android.widget.Spinner spinnerWeekType
        , android.widget.Spinner spinnerWeekday1
        , android.widget.Spinner spinnerWeekday2
        , com.calvoria.biotworld.binding.AppBarBinding headerInclude
        , com.calvoria.biotworld.custom.MyTimePicker timeBreak1From
        , com.calvoria.biotworld.custom.MyTimePicker timeBreak1To
        , com.calvoria.biotworld.custom.MyTimePicker timeBreak2From
        , com.calvoria.biotworld.custom.MyTimePicker timeBreak2To
        , com.calvoria.biotworld.custom.MyTimePicker timeWHFrom
        , com.calvoria.biotworld.custom.MyTimePicker timeWHTo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.loBottom = loBottom;
        this.loContent = loContent;
        this.rplSave = rplSave;
        this.rplSkip = rplSkip;
        this.spinnerWeekType = spinnerWeekType;
        this.spinnerWeekday1 = spinnerWeekday1;
        this.spinnerWeekday2 = spinnerWeekday2;
        this.headerInclude = headerInclude;
        this.timeBreak1From = timeBreak1From;
        this.timeBreak1To = timeBreak1To;
        this.timeBreak2From = timeBreak2From;
        this.timeBreak2To = timeBreak2To;
        this.timeWHFrom = timeWHFrom;
        this.timeWHTo = timeWHTo;
    }

}
