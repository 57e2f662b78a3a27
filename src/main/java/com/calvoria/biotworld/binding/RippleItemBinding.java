/*
 * Abstract data-binding holder for an item with an icon, two LinearLayouts, a RelativeLayout, a
 * RippleView and a TextView. The class stores references and runs no binding logic.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

/**
 * Data Binding class
 *
 */
public abstract class RippleItemBinding extends ViewDataBinding {

    public final ImageView icon;

    /**
     * The two containers are declared on one line but set from separate arguments, containerOne
     * first. Both are LinearLayouts, so a swapped call still compiles.
     */
    public final LinearLayout containerOne, containerTwo;

    public final RelativeLayout layout;

    public final RippleView ripple;

    public final TextView text;

    protected RippleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView icon, LinearLayout containerOne, LinearLayout containerTwo,
                                RelativeLayout layout, RippleView ripple, TextView text) {

        super(_bindingComponent, _root, _localFieldCount);

        this.icon = icon;
        this.containerOne = containerOne;
        this.containerTwo = containerTwo;
        this.layout = layout;
        this.ripple = ripple;
        this.text = text;
    }

}
