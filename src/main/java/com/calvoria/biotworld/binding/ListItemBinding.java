package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {

    /**
     * Arguments are stored by position into icon, container and label. These fields are final and
     * never reassigned.
     */
    protected ListItemBinding(Object obj, View view, int i, ImageView imageView, LinearLayout linearLayout, TextView textView) {
        super(obj, view, i);
        this.icon = imageView;
        this.container = linearLayout;
        this.label = textView;
    }

    public final LinearLayout container;
    public final ImageView icon;
    public final TextView label;
}
