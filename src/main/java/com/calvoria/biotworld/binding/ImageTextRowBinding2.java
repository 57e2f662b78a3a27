/*
 * Binds a row with two ImageViews, a parent LinearLayout, an info RelativeLayout and title and
 * subtitle text. The constructor stores each view in a public final field after the
 * ViewDataBinding base call.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextRowBinding2 extends ViewDataBinding {

    public final ImageView firstImage,secondImage;
    public final LinearLayout parentView;
    public final RelativeLayout layoutInfo;
    public final TextView tvTitle,tvSubTitle;

    /**
     * The two images and the two TextViews are each assigned first then second, so the argument
     * order alone decides which view each field names.
     */
    protected ImageTextRowBinding2(Object component, View root, int index
            , ImageView image1
            , ImageView image_2
            , LinearLayout linearParent3
            , RelativeLayout relativeLayout4
            , TextView item_5
            , TextView item_6
    ) {
        super(component, root, index);
        this.firstImage=image1;
        this.secondImage=image_2;
        this.parentView=linearParent3;
        this.layoutInfo=relativeLayout4;
        this.tvTitle=item_5;
        this.tvSubTitle=item_6;
    }


}
