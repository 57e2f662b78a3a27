/*
 * Holds a list item's icon, container layout, RippleView, and title and subtitle text views as
 * public final fields. The protected constructor assigns them once from views a subclass supplies.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding2 extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final com.andexert.library.RippleView rippleButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;

    /**
     * titleText and subtitleText are both TextViews and adjacent, so their order here decides
     * which view each field receives.
     */
    protected ListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.LinearLayout container
        , com.andexert.library.RippleView rippleButton
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.rippleButton = rippleButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
