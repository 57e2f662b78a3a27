/*
 * Stores the dialog's views as final fields, filled once by a subclass constructor. The three
 * pickers are the platform NumberPicker widget, and their ranges are not set here. No binding
 * variables are declared.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

/**
 * Base binding for a dialog with hour, minute and second pickers, six column layouts and the
 * rplCancel1 ripple.
 */
public abstract class NumberPickerDialogBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout column1;
    @NonNull
    public final LinearLayout column2;
    @NonNull
    public final LinearLayout column3;
    @NonNull
    public final LinearLayout column4;
    @NonNull
    public final LinearLayout column5;
    @NonNull
    public final LinearLayout column6;
    @NonNull
    public final NumberPicker hourPicker;
    @NonNull
    public final NumberPicker minutePicker;
    @NonNull
    public final NumberPicker secondPicker;
    @NonNull
    public final RippleView rplCancel1;

    /**
     * The six columns are all LinearLayout and the three pickers are all NumberPicker, so a
     * subclass that passes them out of order still compiles. For example, swapping the first two
     * picker arguments would make hourPicker and minutePicker hold each other's views.
     */
    protected NumberPickerDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout column1
        , LinearLayout column2
        , LinearLayout column3
        , LinearLayout column4
        , LinearLayout column5
        , LinearLayout column6
        , NumberPicker hourPicker
        , NumberPicker minutePicker
        , NumberPicker secondPicker
        , RippleView rplCancel1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.column1 = column1;
        this.column2 = column2;
        this.column3 = column3;
        this.column4 = column4;
        this.column5 = column5;
        this.column6 = column6;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.secondPicker = secondPicker;
        this.rplCancel1 = rplCancel1;
    }
}
