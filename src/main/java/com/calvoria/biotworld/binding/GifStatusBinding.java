package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding with a GIF image, an action button, a container and three labels.
 */
public abstract class GifStatusBinding extends ViewDataBinding {
    public final pl.droidsonroids.gif.GifImageView gifImage;
    public final android.widget.LinearLayout container;
    public final com.andexert.library.RippleView actionButton;
    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    /**
     * The three TextViews are told apart only by their position in the call.
     */
    protected GifStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
            , pl.droidsonroids.gif.GifImageView gifImage, android.widget.LinearLayout container
            , com.andexert.library.RippleView actionButton
            , TextView labelOne, TextView labelTwo, TextView labelThree
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gifImage = gifImage;
        this.container = container;
        this.actionButton = actionButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

}
