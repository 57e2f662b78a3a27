/*
 * Holds final references to a footer panel: an icon, top, bottom and action row layouts, three
 * RippleView buttons and four text views. Concrete subclasses pass every view to the protected
 * constructor once, and callers then read the public fields directly.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

public abstract class FooterActionsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout topRow;
    @NonNull
    public final LinearLayout bottomRow;
    @NonNull
    public final LinearLayout actionRow;
    @NonNull
    public final RippleView firstButton;
    @NonNull
    public final RippleView secondButton;
    @NonNull
    public final RippleView thirdButton;

    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textFour;

    /**
     * Calls ViewDataBinding's constructor with the component, root and local field count before
     * storing the views. Parameters must be given in this exact order: three LinearLayouts, three
     * RippleViews and four TextViews share types, so a swapped pair would compile yet point fields
     * at the wrong views.
     */
    protected FooterActionsBinding (Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , LinearLayout topRow
        , LinearLayout bottomRow
        , LinearLayout actionRow
        , RippleView firstButton
        , RippleView secondButton
        , RippleView thirdButton
        , TextView textOne
        , TextView textTwo
        , TextView textThree
        , TextView textFour
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.topRow = topRow;
        this.bottomRow = bottomRow;
        this.actionRow = actionRow;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;

    }
}
