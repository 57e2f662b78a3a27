/*
 * Abstract data-binding holder for a LinearLayout with five TextViews. It stores references only
 * and leaves inflation and view mapping to a subclass.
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
public abstract class FiveTextBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    public final TextView textFour;

    public final TextView textFive;

    /**
     * All five text parameters share the TextView type, so their order alone decides which view
     * each of textOne to textFive holds.
     */
    protected FiveTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout container, TextView textOne, TextView textTwo,
                              TextView textThree, TextView textFour, TextView textFive) {

        super(_bindingComponent, _root, _localFieldCount);

        this.container = container;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
    }

}
