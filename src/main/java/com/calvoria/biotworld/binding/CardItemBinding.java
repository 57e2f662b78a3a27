/*
 * Abstract holder for a card row's icon, container and two text views. Subclasses pass the views
 * they locate into the constructor, which exposes them as final public fields.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

    /**
     * Parameter order differs from field order: the ImageView becomes icon, the RelativeLayout
     * container, and the first TextView title before subtitle.
     */
    protected CardItemBinding(Object obj, View view, int i, ImageView imageView, RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.icon = imageView;
        this.container = relativeLayout;
        this.title = textView;
        this.subtitle = textView2;
    }

    public final RelativeLayout container;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;
}
