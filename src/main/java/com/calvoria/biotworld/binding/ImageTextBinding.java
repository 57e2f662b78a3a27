/*
 * Holds final references to a ripple target, two images and a title and subtitle text for
 * subclasses to supply once.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

public abstract class ImageTextBinding extends ViewDataBinding {
    // Views
    public final RippleView rippleView;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Both image parameters, like both text parameters, share a type, so passing firstImage and
     * secondImage in swapped order compiles and binds the wrong view.
     */
    protected ImageTextBinding(Object bindingComponent
            , View root
            , int localFieldCount
            , ImageView firstImage
            , ImageView secondImage
            , RippleView rippleView
            , TextView titleText
            , TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.rippleView = rippleView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
