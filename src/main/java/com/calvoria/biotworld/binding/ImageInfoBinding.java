/*
 * Holds an ImageView, a parent LinearLayout, an info RelativeLayout and title and subtitle
 * TextViews for a layout. The protected constructor stores them after passing component, root and
 * index to ViewDataBinding.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageInfoBinding extends ViewDataBinding {

    public final ImageView image;
    public final LinearLayout parentView;
    public final RelativeLayout layoutInfo;
    public final TextView tvTitle,tvSubTitle;

    /**
     * item_4 becomes tvTitle and item_5 becomes tvSubTitle.
     */
    protected ImageInfoBinding(Object component, View root, int index
            , ImageView image2
            , LinearLayout parentLayout
            , RelativeLayout relativeLayout3
            , TextView item_4
            , TextView item_5
    ) {
        super(component, root, index);
        this.image=image2;
        this.parentView=parentLayout;
        this.layoutInfo=relativeLayout3;
        this.tvTitle=item_4;
        this.tvSubTitle=item_5;
    }


}
