/*
 * Abstract binding with no view fields; it only forwards the component, root and local field count
 * to ViewDataBinding.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainScreenBinding extends ViewDataBinding {

    protected PlainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
