/*
 * A subclass passes six views by position, and each is stored unchanged after the base
 * ViewDataBinding is constructed; no other state is kept.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a number picker dialog: three containers, hour and minute pickers, and the
 * rplCancel1 ripple.
 */
public abstract class NumberPickerDialogBinding extends ViewDataBinding {

    // views
    public final android.widget.LinearLayout leftContainer;
    public final android.widget.LinearLayout centerContainer;
    public final android.widget.LinearLayout rightContainer;
    /**
     * hourPicker and minutePicker are both NumberPickers, so a subclass that swaps them still
     * compiles but stores each picker in the other's field.
     */
    public final android.widget.NumberPicker hourPicker;
    public final android.widget.NumberPicker minutePicker;
    public final com.andexert.library.RippleView rplCancel1;

    /**
     * The three containers also share the LinearLayout type, so left, center and right are told
     * apart only by position.
     */
    protected NumberPickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout leftContainer
            , android.widget.LinearLayout centerContainer
            , android.widget.LinearLayout rightContainer
            , android.widget.NumberPicker hourPicker
            , android.widget.NumberPicker minutePicker
            , com.andexert.library.RippleView rplCancel1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContainer = leftContainer;
        this.centerContainer = centerContainer;
        this.rightContainer = rightContainer;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.rplCancel1 = rplCancel1;
    }

}
