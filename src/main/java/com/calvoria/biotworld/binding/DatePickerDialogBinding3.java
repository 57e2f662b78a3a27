/*
 * Binds a dialog layout built around a platform DatePicker, with cancel and save RippleViews and a
 * title and a subtitle. The constructor passes component, root and index to ViewDataBinding and
 * then stores each view in a public final field.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

public abstract class DatePickerDialogBinding3 extends ViewDataBinding {

    public final DatePicker datePicker;
    public final RippleView cancel,save;
    public final TextView tvTitle;
    public final TextView tvSubTitle;

    protected DatePickerDialogBinding3(Object component, View root, int index
            , DatePicker datepicker1
            , RippleView cancel2
            , RippleView save3
            , TextView textView4
            , TextView textView5
    ) {
        super(component, root, index);
        this.datePicker=datepicker1;
        this.cancel=cancel2;
        this.save=save3;
        this.tvTitle=textView4;
        this.tvSubTitle=textView5;
    }


}
