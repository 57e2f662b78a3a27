/*
 * Holds final references to the views of one action item layout, handed in once by a subclass
 * constructor and never reassigned. The base ViewDataBinding receives the component, root and
 * local field count before any field is set.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionItemBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView iconView;
    public final android.widget.LinearLayout container;
    public final com.andexert.library.RippleView actionButton;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvSubtitle;

    /**
     * Views arrive by position; tvTitle and tvSubtitle share the TextView type, so swapping them
     * in a subclass still compiles.
     */
    protected ActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView iconView
            , android.widget.LinearLayout container
            , com.andexert.library.RippleView actionButton
            , android.widget.TextView tvTitle
            , android.widget.TextView tvSubtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.container = container;
        this.actionButton = actionButton;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

}
