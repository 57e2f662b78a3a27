/*
 * Binds a layout with two images and a title inside a RelativeLayout. The constructor stores the
 * views after the ViewDataBinding base call.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {

    public final ImageView firstImage,secondImage;
    public final RelativeLayout parentView;
    public final TextView tvTitle;

    /**
     * image1 fills firstImage and image2 fills secondImage, and swapping them still compiles.
     */
    protected ImagePairBinding(Object component, View root, int index
            , ImageView image1
            , ImageView image2
            , RelativeLayout relativeParent1
            , TextView item_3
    ) {
        super(component, root, index);
        this.firstImage=image1;
        this.secondImage=image2;
        this.parentView=relativeParent1;
        this.tvTitle=item_3;
    }


}
