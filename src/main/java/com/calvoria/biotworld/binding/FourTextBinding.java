/*
 * Abstract data-binding holder for a LinearLayout and four TextViews. It only stores the
 * references that a subclass passes in after mapping the layout.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Data Binding class
 *
 */
public abstract class FourTextBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    public final TextView textFour;

    /**
     * The four TextView parameters cannot be told apart by type, so argument order alone links
     * each to textOne through textFour.
     */
    protected FourTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout container, TextView textOne, TextView textTwo,
                              TextView textThree, TextView textFour) {

        super(_bindingComponent, _root, _localFieldCount);

        this.container = container;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }

}
