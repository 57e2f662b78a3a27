/*
 * Abstract data-binding holder for a RelativeLayout with an icon and one TextView. The constructor
 * passes the binding component, root and observable field count to ViewDataBinding and keeps the
 * three views that a subclass supplies.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Data Binding class
 *
 */
public abstract class RelativeTextBinding extends ViewDataBinding {

    public final ImageView icon;

    public final RelativeLayout container;

    public final TextView text;

    protected RelativeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView icon, RelativeLayout container, TextView text) {

        super(_bindingComponent, _root, _localFieldCount);

        this.icon = icon;
        this.container = container;
        this.text = text;
    }

}
