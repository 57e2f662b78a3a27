package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a time picker dialog, with two ripple buttons and three text views.
 */
public abstract class TimePickerDialogBinding5 extends ViewDataBinding {

    // views
    public final com.andexert.library.RippleView rplCancel;
    /**
     * Cancel and submit share a type. Subclasses pass them by position, so a swap here still
     * compiles.
     */
    public final com.andexert.library.RippleView rplSubmit;
    public final com.calvoria.biotworld.custom.MyTimePickerNew timePicker;
    /**
     * tvLabel, tvSubtitle and tvTitle are all TextViews, and their order is the constructor
     * contract.
     */
    public final android.widget.TextView tvLabel;
    public final android.widget.TextView tvSubtitle;
    public final android.widget.TextView tvTitle;

    protected TimePickerDialogBinding5(Object _bindingComponent, View _root, int _localFieldCount
            , com.andexert.library.RippleView rplCancel
            , com.andexert.library.RippleView rplSubmit
            , com.calvoria.biotworld.custom.MyTimePickerNew timePicker
            , android.widget.TextView tvLabel
            , android.widget.TextView tvSubtitle
            , android.widget.TextView tvTitle
    ) {
        // Fields are set after super returns, so ViewDataBinding's constructor cannot see them.
        super(_bindingComponent, _root, _localFieldCount);
        this.rplCancel = rplCancel;
        this.rplSubmit = rplSubmit;
        this.timePicker = timePicker;
        this.tvLabel = tvLabel;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

}
