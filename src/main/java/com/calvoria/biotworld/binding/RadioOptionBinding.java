/*
 * Holds the views of a dialog offering two radio choices, a title and two ripple buttons. A
 * subclass passes them in once, and they stay fixed in final fields.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

/**
 * Choice of payment method with submit and cancel.
 */
public abstract class RadioOptionBinding extends ViewDataBinding {
    public final RadioButton rdoGoogle;
    public final RadioButton rdoRazorpay;
    public final RippleView rplCancel;
    public final RippleView rplSubmit;
    public final TextView tvTitle;

    /**
     * The two RadioButtons and the two RippleViews share types, so only the parameter position
     * tells them apart. A subclass passing them swapped would still compile.
     */
    protected RadioOptionBinding(Object bindingComponent, View root, int localFieldCount
            , RadioButton rdoGoogle
            , RadioButton rdoRazorpay
            , RippleView rplCancel
            , RippleView rplSubmit
            , TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.rdoGoogle = rdoGoogle;
        this.rdoRazorpay = rdoRazorpay;
        this.rplCancel = rplCancel;
        this.rplSubmit = rplSubmit;
        this.tvTitle = tvTitle;
    }
}
