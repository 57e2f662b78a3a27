/*
 * Abstract data-binding holder for a ConstraintLayout root and one ImageView. The constructor
 * passes the binding component, root and observable field count to ViewDataBinding and stores the
 * two views that a subclass supplies.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Data Binding class
 *
 */
public abstract class ConstraintImageBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final ImageView icon;

    protected ConstraintImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ConstraintLayout rootLayout, ImageView icon) {

        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
        this.icon = icon;
    }

}
