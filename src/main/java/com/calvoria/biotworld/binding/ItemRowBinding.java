package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Each view is stored once, from the constructor parameter in the same position. Callers must pass
 * two icons, three layouts (header, content, footer) and then three texts, in that order.
 */
public abstract class ItemRowBinding extends ViewDataBinding {

    protected ItemRowBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.header = linearLayout;
        this.content = linearLayout2;
        this.footer = linearLayout3;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.valueText = textView3;
    }

    public final LinearLayout content;
    public final LinearLayout footer;
    public final LinearLayout header;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;
}
