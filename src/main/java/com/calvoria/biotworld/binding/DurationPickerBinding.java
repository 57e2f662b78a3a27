/*
 * Holds final references to a duration picker dialog's views: a MyDurationPicker, a RelativeLayout
 * container, cancel and submit ripples and a title. The base ViewDataBinding is built first, then
 * each field is set once from the matching argument.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DurationPickerBinding extends ViewDataBinding {

    // views
    public final com.calvoria.biotworld.custom.MyDurationPicker durationPicker;
    public final android.widget.RelativeLayout container;
    /**
     * rplCancel and rplSubmit have the same type, so a subclass must pass them in this order.
     */
    public final com.andexert.library.RippleView rplCancel;
    public final com.andexert.library.RippleView rplSubmit;
    public final android.widget.TextView tvTitle;

    /**
     * Each argument is stored in the field of the same name without any check, so a null passed by
     * a subclass stays null in the field.
     */
    protected DurationPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.calvoria.biotworld.custom.MyDurationPicker durationPicker
            , android.widget.RelativeLayout container
            , com.andexert.library.RippleView rplCancel
            , com.andexert.library.RippleView rplSubmit
            , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.durationPicker = durationPicker;
        this.container = container;
        this.rplCancel = rplCancel;
        this.rplSubmit = rplSubmit;
        this.tvTitle = tvTitle;
    }

}
