/*
 * Abstract data-binding holder for a row with a CustomCheckbox, two RippleView wrappers and a
 * label. It stores view references only and leaves the binding logic to a subclass.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.custom.CustomCheckbox;

/**
 * Data Binding class
 *
 */
public abstract class CheckboxItemBinding extends ViewDataBinding {

    public final CustomCheckbox checkbox;

    public final RippleView rippleOne;

    public final RippleView rippleTwo;

    public final TextView label;

    /**
     * The two RippleView parameters share a type, so swapping them at a call site compiles but
     * binds each field to the other view.
     */
    protected CheckboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  CustomCheckbox checkbox, RippleView rippleOne,
                                  RippleView rippleTwo, TextView label) {

        super(_bindingComponent, _root, _localFieldCount);

        this.checkbox = checkbox;
        this.rippleOne = rippleOne;
        this.rippleTwo = rippleTwo;
        this.label = label;
    }

}
