/*
 * Exposes a checkbox and its RelativeLayout container as final fields. The constructor fills them
 * after ViewDataBinding has taken the component, root and local field count.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCheckBinding extends ViewDataBinding {

    public final CheckBox checkbox;
    public final RelativeLayout container;

    protected ItemCheckBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkbox, RelativeLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.checkbox = checkbox;
        this.container = container;
    }
}
