/*
 * Holds fifteen view references for a time-picking layout. They are two icons, a main
 * LinearLayout, top and bottom RelativeLayouts, five radio buttons, a RadioGroup, a seek bar, a
 * time picker, and start and end labels. All are fixed by the protected constructor and read
 * directly by callers.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.custom.MyTimePicker;

public abstract class TimePickerBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final LinearLayout layoutMain;
    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final RelativeLayout layoutBottom;
    @NonNull
    public final RadioButton radioOne;
    @NonNull
    public final RadioButton radioTwo;
    @NonNull
    public final RadioButton radioThree;
    @NonNull
    public final RadioButton radioFour;
    @NonNull
    public final RadioButton radioFive;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final MyTimePicker timePicker;
    @NonNull
    public final TextView labelStart;
    @NonNull
    public final TextView labelEnd;

    /**
     * The five RadioButtons form the longest same-typed run among the fifteen parameters. radioOne
     * to radioFive are assigned purely by position, as are iconOne and iconTwo, layoutTop and
     * layoutBottom, and labelStart and labelEnd. A reordered call therefore compiles yet wires the
     * wrong views. The base is built before any field is stored.
     */
    protected TimePickerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView iconOne, ImageView iconTwo, LinearLayout layoutMain,
                                 RelativeLayout layoutTop, RelativeLayout layoutBottom,
                                 RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree,
                                 RadioButton radioFour, RadioButton radioFive, RadioGroup radioGroup,
                                 SeekBar seekBar, MyTimePicker timePicker, TextView labelStart,
                                 TextView labelEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.layoutMain = layoutMain;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.radioFour = radioFour;
        this.radioFive = radioFive;
        this.radioGroup = radioGroup;
        this.seekBar = seekBar;
        this.timePicker = timePicker;
        this.labelStart = labelStart;
        this.labelEnd = labelEnd;
    }
}
