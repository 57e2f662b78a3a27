/*
 * Abstract holder of six views: a GifImageView from pl.droidsonroids.gif, a LinearLayout, a
 * RippleView and three TextViews. All are stored in public final fields by the protected
 * constructor.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GifStatusBinding extends ViewDataBinding {
    public final pl.droidsonroids.gif.GifImageView gifImage;
    public final android.widget.LinearLayout container;
    public final com.andexert.library.RippleView rippleOk;
    public final TextView tvTitle;

    public final TextView tvMessage;

    public final TextView tvHint;

    /**
     * tvTitle, tvMessage and tvHint share the TextView type, so swapping them in a call compiles
     * but binds the wrong text.
     */
    protected GifStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
            , pl.droidsonroids.gif.GifImageView gifImage, android.widget.LinearLayout container
            , com.andexert.library.RippleView rippleOk
            , TextView tvTitle, TextView tvMessage, TextView tvHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gifImage = gifImage;
        this.container = container;
        this.rippleOk = rippleOk;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
        this.tvHint = tvHint;
    }

}
