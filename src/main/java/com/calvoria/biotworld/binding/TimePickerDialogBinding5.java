package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a time picker dialog, with two ripple buttons and three text views.
 */
public abstract class TimePickerDialogBinding5 extends ViewDataBinding {

    // views
    public final com.andexert.library.RippleView confirmButton;
    /**
     * Confirm and cancel share a type. Subclasses pass them by position, so a swap here still
     * compiles.
     */
    public final com.andexert.library.RippleView cancelButton;
    public final com.calvoria.biotworld.custom.MyTimePickerNew timePicker;
    /**
     * tvTitle, tvSubtitle and tvValue are all TextViews, and their order is the constructor
     * contract.
     */
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvSubtitle;
    public final android.widget.TextView tvValue;

    protected TimePickerDialogBinding5(Object _bindingComponent, View _root, int _localFieldCount
            , com.andexert.library.RippleView confirmButton
            , com.andexert.library.RippleView cancelButton
            , com.calvoria.biotworld.custom.MyTimePickerNew timePicker
            , android.widget.TextView tvTitle
            , android.widget.TextView tvSubtitle
            , android.widget.TextView tvValue
    ) {
        // Fields are set after super returns, so ViewDataBinding's constructor cannot see them.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.timePicker = timePicker;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvValue = tvValue;
    }

}
