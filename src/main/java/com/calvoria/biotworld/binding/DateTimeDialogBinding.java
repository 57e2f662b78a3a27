/*
 * Keeps a date and time dialog's views as final fields: a custom date picker and header, the
 * platform TimePicker, a title, three linear layouts, and cancel and OK ripples. A subclass
 * constructor supplies every view once, and dialog code then reads the fields. No binding
 * variables live here.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.custom.MyDatePickerNew;
import com.calvoria.biotworld.custom.MyDialogHeader;

public abstract class DateTimeDialogBinding extends ViewDataBinding {
    @NonNull
    public final MyDatePickerNew datePicker;
    @NonNull
    public final MyDialogHeader dialogHeader;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout buttonRow;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RippleView cancelButton;
    @NonNull
    public final RippleView okButton;
    @NonNull
    public final TimePicker timePicker;
    @NonNull
    public final TextView titleText;

    /**
     * contentLayout, buttonRow and footerLayout are all LinearLayout, and cancelButton and
     * okButton are both RippleView. A subclass that passes two of these in swapped order still
     * compiles, so only the argument order decides which view lands in which field.
     */
    protected DateTimeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyDatePickerNew datePicker
        , MyDialogHeader dialogHeader
        , LinearLayout contentLayout
        , LinearLayout buttonRow
        , LinearLayout footerLayout
        , RippleView cancelButton
        , RippleView okButton
        , TimePicker timePicker
        , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.datePicker = datePicker;
        this.dialogHeader = dialogHeader;
        this.contentLayout = contentLayout;
        this.buttonRow = buttonRow;
        this.footerLayout = footerLayout;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.timePicker = timePicker;
        this.titleText = titleText;
    }
}
