/*
 * Abstract data-binding holder for a LinearLayout with a RippleView and three TextViews. It only
 * keeps the view references that a subclass passes in.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

/**
 * Data Binding class
 *
 */
public abstract class RippleTextBinding2 extends ViewDataBinding {

    public final LinearLayout container;

    public final RippleView ripple;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    /**
     * The three TextView parameters share a type, so their order decides which view textOne,
     * textTwo and textThree hold.
     */
    protected RippleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                 LinearLayout container, RippleView ripple, TextView textOne,
                                 TextView textTwo, TextView textThree) {

        super(_bindingComponent, _root, _localFieldCount);

        this.container = container;
        this.ripple = ripple;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

}
