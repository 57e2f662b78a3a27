/*
 * Abstract data-binding holder for a LinearLayout with one TextView and a divider. The constructor
 * forwards the binding component, root and field count to ViewDataBinding and stores the views.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Data Binding class
 *
 */
public abstract class SimpleTextBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final TextView textView;

    /**
     * The divider is typed as a plain View, so any view class can fill it.
     */
    public final View divider;

    protected SimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                LinearLayout container, TextView textView, View divider) {

        super(_bindingComponent, _root, _localFieldCount);

        this.container = container;
        this.textView = textView;
        this.divider = divider;
    }

}
