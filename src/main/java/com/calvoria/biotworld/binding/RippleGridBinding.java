/*
 * Abstract data-binding holder for an item layout with two ImageViews, a LinearLayout, a
 * RippleView and four TextViews. It stores references only, and inflation and view mapping belong
 * to a subclass.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

/**
 * Data Binding class
 *
 */
public abstract class RippleGridBinding extends ViewDataBinding {

    public final ImageView iconOne;
    public final ImageView iconTwo;

    public final LinearLayout container;

    public final RippleView ripple;

    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;

    /**
     * Both icon parameters and all four text parameters repeat a type. Argument order alone
     * decides which of iconOne or iconTwo, and which of text1 to text4, each field becomes.
     */
    protected RippleGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView iconOne, ImageView iconTwo, LinearLayout container,
                                RippleView ripple, TextView text1, TextView text2, TextView text3,
                                TextView text4) {

        super(_bindingComponent, _root, _localFieldCount);

        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.container = container;
        this.ripple = ripple;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }

}
