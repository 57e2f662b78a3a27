/*
 * Holds direct references to the views of a card layout: actionButton, the iconLeft, iconRight and
 * badgeIcon images, titleText, six label text views, and the LinearLayout and RelativeLayout that
 * group them. A concrete subclass finds these views and passes them to the protected constructor.
 * The constructor stores each one in a public final field, so callers can reach the views without
 * an id lookup. The class has no binding logic of its own.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionCardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.ImageView iconLeft;
    @NonNull
    public final android.widget.ImageView iconRight;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.RelativeLayout detailLayout;
    @NonNull
    public final android.widget.TextView labelOne;
    @NonNull
    public final android.widget.TextView labelTwo;
    @NonNull
    public final android.widget.TextView labelThree;
    @NonNull
    public final android.widget.TextView labelFour;
    @NonNull
    public final android.widget.TextView labelFive;
    @NonNull
    public final android.widget.TextView labelSix;
    @NonNull
    public final android.widget.ImageView badgeIcon;

    /**
     * The three leading arguments go unchanged to ViewDataBinding, and the views that follow are
     * stored in the order given. Several neighbours share a type: seven TextViews (the title and
     * six labels) and three ImageViews. A subclass that swaps two of them still compiles but fills
     * the wrong fields.
     */
    protected ActionCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button actionButton
        , android.widget.ImageView iconLeft
        , android.widget.ImageView iconRight
        , android.widget.TextView titleText
        , android.widget.LinearLayout contentLayout
        , android.widget.RelativeLayout detailLayout
        , android.widget.TextView labelOne
        , android.widget.TextView labelTwo
        , android.widget.TextView labelThree
        , android.widget.TextView labelFour
        , android.widget.TextView labelFive
        , android.widget.TextView labelSix
        , android.widget.ImageView badgeIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.detailLayout = detailLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.badgeIcon = badgeIcon;
    }

}
