package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

/**
 * Holds a platform DatePicker with Cancel and OK ripples and their two labels.
 */
public abstract class DatePickerPanelBinding extends ViewDataBinding {

    public final DatePicker datePicker;
    public final RippleView rplCancel;
    public final RippleView rplOK;
    public final TextView tvCancel;
    public final TextView tvOK;

    /**
     * rplCancel and rplOK are both RippleView, and tvCancel and tvOK are both TextView. Swapping
     * either pair compiles but exchanges the two fields.
     */
    protected DatePickerPanelBinding(Object bindingComponent, View root, int localeFieldId
            , DatePicker datePicker
            , RippleView rplCancel
            , RippleView rplOK
            , TextView tvCancel
            , TextView tvOK) {
        super(bindingComponent, root, localeFieldId);
        this.datePicker = datePicker;
        this.rplCancel = rplCancel;
        this.rplOK = rplOK;
        this.tvCancel = tvCancel;
        this.tvOK = tvOK;
    }
}
