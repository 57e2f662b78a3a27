/*
 * Holds four views of an item layout as public final fields: a container, a ripple button and two
 * text views. The constructor sets them once, after passing the binding setup to ViewDataBinding.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

public abstract class ItemActionBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final RippleView buttonView;
    public final TextView labelText;
    public final TextView valueText;

    protected ItemActionBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, RippleView buttonView, TextView labelText, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.buttonView = buttonView;
        this.labelText = labelText;
        this.valueText = valueText;
    }
}
