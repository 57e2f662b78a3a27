/*
 * Binds a layout that exposes one MySpinner, stored after the ViewDataBinding base call.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.custom.MySpinner;

public abstract class SpinnerBinding extends ViewDataBinding {

    public final MySpinner spinner;

    protected SpinnerBinding(Object component, View root, int index
            , MySpinner spinner1
    ) {
        super(component, root, index);
        this.spinner=spinner1;
    }


}
