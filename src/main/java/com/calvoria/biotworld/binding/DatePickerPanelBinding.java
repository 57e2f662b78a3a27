package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

/**
 * Holds a platform DatePicker with confirm and cancel controls, a title and a message.
 */
public abstract class DatePickerPanelBinding extends ViewDataBinding {

    public final DatePicker datePicker;
    public final RippleView confirmButton;
    public final RippleView cancelButton;
    public final TextView titleText;
    public final TextView messageText;

    /**
     * confirmButton and cancelButton are both RippleView, and titleText and messageText are both
     * TextView. Swapping either pair compiles, and anything later set on confirmButton lands on
     * the cancel control.
     */
    protected DatePickerPanelBinding(Object bindingComponent, View root, int localeFieldId
            , DatePicker datePicker
            , RippleView confirmButton
            , RippleView cancelButton
            , TextView titleText
            , TextView messageText) {
        super(bindingComponent, root, localeFieldId);
        this.datePicker = datePicker;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
