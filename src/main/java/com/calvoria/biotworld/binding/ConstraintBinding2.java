/*
 * Holds a single ConstraintLayout reference, passed in by a subclass and stored after the three
 * binding arguments go to ViewDataBinding.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding2 extends ViewDataBinding{

    public final ConstraintLayout rootLayout;

    protected ConstraintBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                 ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout=rootLayout;
    }

}
