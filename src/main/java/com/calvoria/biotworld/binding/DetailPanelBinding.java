/*
 * Holds seventeen view references for a detail panel: two plain divider views, a root LinearLayout
 * with five row LinearLayouts, a card RelativeLayout with its footer RelativeLayout, and seven
 * TextViews. A concrete subclass locates the views and passes them once through the protected
 * constructor. The references stay fixed after that, and callers read them directly.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DetailPanelBinding extends ViewDataBinding {

    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout rowOne;
    @NonNull
    public final LinearLayout rowTwo;
    @NonNull
    public final RelativeLayout cardLayout;
    @NonNull
    public final RelativeLayout cardFooter;
    @NonNull
    public final LinearLayout rowThree;
    @NonNull
    public final LinearLayout rowFour;
    @NonNull
    public final LinearLayout rowFive;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final TextView textFive;
    @NonNull
    public final TextView textSix;
    @NonNull
    public final TextView textSeven;

    /**
     * The parameter list interleaves types: rowThree to rowFive come after the two
     * RelativeLayouts, not next to rowOne and rowTwo. A subclass must therefore follow this exact
     * sequence rather than grouping by row number. The seven TextViews form one run of a single
     * type, so an argument shifted by one compiles silently and puts text in the wrong view.
     */
    protected DetailPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 View dividerTop, View dividerBottom, LinearLayout rootLayout, LinearLayout rowOne,
                                 LinearLayout rowTwo, RelativeLayout cardLayout, RelativeLayout cardFooter,
                                 LinearLayout rowThree, LinearLayout rowFour, LinearLayout rowFive,
                                 TextView textOne, TextView textTwo, TextView textThree, TextView textFour,
                                 TextView textFive, TextView textSix, TextView textSeven) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.rootLayout = rootLayout;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.cardLayout = cardLayout;
        this.cardFooter = cardFooter;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
    }
}
