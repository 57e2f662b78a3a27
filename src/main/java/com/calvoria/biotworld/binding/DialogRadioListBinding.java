/*
 * Stores references to a dialog header, two radio buttons, a ripple button and a RecyclerView. A
 * subclass supplies them once through the protected constructor, and callers read them from public
 * final fields.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.custom.MyDialogHeader;

public abstract class DialogRadioListBinding extends ViewDataBinding{

    public final MyDialogHeader dialogHeader;

    public final RadioButton firstRadio;

    public final RadioButton secondRadio;

    public final RippleView rippleButton;

    public final RecyclerView listView;

    /**
     * The binding arguments go straight to ViewDataBinding before any field is set. myDialogHeader
     * is stored as dialogHeader, and the other views keep their parameter names.
     */
    protected DialogRadioListBinding(Object _bindingComponent, View _root, int _localFieldCount,MyDialogHeader myDialogHeader,
                                     RadioButton firstRadio, RadioButton secondRadio,
                                     RippleView rippleButton, RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogHeader = myDialogHeader;
        this.firstRadio=firstRadio;
        this.secondRadio=secondRadio;
        this.rippleButton =rippleButton;
        this.listView=listView;
    }

}
