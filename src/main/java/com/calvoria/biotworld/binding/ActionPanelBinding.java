/*
 * Holds typed references to the views of an action panel (an icon, two row layouts, four
 * RippleView buttons and four text views), so a concrete subclass can hand them over once and
 * callers can reach them without lookups. Every field is final and is set only in the constructor.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

public abstract class ActionPanelBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout topRow;
    @NonNull
    public final LinearLayout bottomRow;
    @NonNull
    public final RippleView firstButton;
    @NonNull
    public final RippleView secondButton;
    @NonNull
    public final RippleView thirdButton;
    @NonNull
    public final RippleView fourthButton;

    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textFour;

    protected ActionPanelBinding (Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , LinearLayout topRow
        , LinearLayout bottomRow
        , RippleView firstButton
        , RippleView secondButton
        , RippleView thirdButton
        , RippleView fourthButton
        , TextView textOne
        , TextView textTwo
        , TextView textThree
        , TextView textFour
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.topRow = topRow;
        this.bottomRow = bottomRow;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }
}
