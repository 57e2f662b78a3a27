/*
 * Holds final references to the six views of a card item: an icon, a container, a ripple button
 * and three text views. A subclass passes the views by position, and the base ViewDataBinding is
 * built before the fields are set.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding2 extends ViewDataBinding {

    // views
    public final android.widget.ImageView iconView;
    public final android.widget.LinearLayout container;
    public final com.andexert.library.RippleView actionButton;
    public final android.widget.TextView tvDetails;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvValue;

    /**
     * tvDetails, tvTitle and tvValue are all TextViews, so the order of those three arguments is
     * the only thing that keeps each field on its intended view.
     */
    protected CardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView iconView
            , android.widget.LinearLayout container
            , com.andexert.library.RippleView actionButton
            , android.widget.TextView tvDetails
            , android.widget.TextView tvTitle
            , android.widget.TextView tvValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.container = container;
        this.actionButton = actionButton;
        this.tvDetails = tvDetails;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

}
