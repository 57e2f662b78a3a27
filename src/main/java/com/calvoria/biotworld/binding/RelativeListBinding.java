package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

/**
 * Data Binding class
 *
 */
public abstract class RelativeListBinding extends ViewDataBinding {

    public final ImageView icon;

    public final LinearLayout container;

    /**
     * These are seven rows of one type, and only their argument position tells them apart.
     */
    public final RelativeLayout rowOne;
    public final RelativeLayout rowTwo;
    public final RelativeLayout rowThree;
    public final RelativeLayout rowFour;
    public final RelativeLayout rowFive;
    public final RelativeLayout rowSix;
    public final RelativeLayout rowSeven;

    public final ProgressBar progressBar;

    public final RippleView ripple;

    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;

    /**
     * icon2 is a second ImageView declared apart from icon. It is the last constructor argument,
     * not the second.
     */
    public final ImageView icon2;

    /**
     * There are seventeen arguments, with runs of identical types: seven RelativeLayouts and five
     * TextViews. A mis-ordered call compiles and binds the wrong views, so keep this order.
     */
    protected RelativeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView icon, LinearLayout container, RelativeLayout rowOne,
                                  RelativeLayout rowTwo, RelativeLayout rowThree,
                                  RelativeLayout rowFour, RelativeLayout rowFive,
                                  RelativeLayout rowSix, RelativeLayout rowSeven, ProgressBar progressBar,
                                  RippleView ripple, TextView text1, TextView text2, TextView text3,
                                  TextView text4, TextView text5, ImageView icon2) {

        super(_bindingComponent, _root, _localFieldCount);

        this.icon = icon;
        this.container = container;

        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;

        this.progressBar = progressBar;

        this.ripple = ripple;

        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;

        this.icon2 = icon2;
    }

}
