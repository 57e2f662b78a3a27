/*
 * Holds a parent LinearLayout, an action RippleView, an included layout's AppBarBinding and title
 * and subtitle TextViews. The protected constructor stores them after the ViewDataBinding base
 * call.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

public abstract class RippleCardBinding extends ViewDataBinding {

    public final LinearLayout parentView;
    public final RippleView actionButton;
    public final AppBarBinding includedLayout;
    public final TextView tvTitle;
    public final TextView tvSubTitle;

    /**
     * appBarBinding3 is a child binding for the included layout, not a View, and is kept in
     * includedLayout. textView4 goes to the title and textView5 to the subtitle.
     */
    protected RippleCardBinding(Object component, View root, int index
            , LinearLayout linearParent1
            , RippleView actionButton2
            , AppBarBinding appBarBinding3
            , TextView textView4
            , TextView textView5
    ) {
        super(component, root, index);
        this.parentView=linearParent1;
        this.actionButton=actionButton2;
        this.includedLayout=appBarBinding3;
        this.tvTitle=textView4;
        this.tvSubTitle=textView5;
    }


}
