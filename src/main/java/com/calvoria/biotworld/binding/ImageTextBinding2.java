/*
 * Holds final references to a row with left and right icons, a RelativeLayout container and a
 * title, set once from the subclass constructor.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    // views
    public final android.widget.ImageView leftIcon;
    public final android.widget.ImageView rightIcon;
    public final android.widget.RelativeLayout container;
    public final android.widget.TextView tvTitle;

    /**
     * leftIcon and rightIcon are both ImageViews, so a subclass that swaps them still compiles but
     * binds each field to the other icon.
     */
    protected ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView leftIcon
            , android.widget.ImageView rightIcon
            , android.widget.RelativeLayout container
            , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.tvTitle = tvTitle;
    }

}
