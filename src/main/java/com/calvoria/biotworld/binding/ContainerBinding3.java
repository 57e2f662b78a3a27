/*
 * Wraps a single RelativeLayout as a final field, set from the subclass constructor after the base
 * binding is created.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding3 extends ViewDataBinding {

    // views
    public final android.widget.RelativeLayout container;

    protected ContainerBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.RelativeLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}
