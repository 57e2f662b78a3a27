/*
 * Binds a row with a parent LinearLayout, a RippleView and a title TextView. The constructor
 * stores them after the base call.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

public abstract class RippleRowBinding extends ViewDataBinding {

    public final LinearLayout parentView;
    public final RippleView actionButton;
    public final TextView tvTitle;

    /**
     * The RippleView arrives as add2 and is stored as actionButton.
     */
    protected RippleRowBinding(Object component, View root, int index
            , LinearLayout linearParent1
            , RippleView add2
            , TextView item3
    ) {
        super(component, root, index);
        this.parentView=linearParent1;
        this.actionButton=add2;
        this.tvTitle=item3;
    }


}
