/*
 * Holds five TextViews, three labels and two values, as final fields set once after the base
 * ViewDataBinding is built.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextGroupBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView labelOne;
    public final android.widget.TextView labelTwo;
    public final android.widget.TextView labelThree;
    public final android.widget.TextView valueOne;
    public final android.widget.TextView valueTwo;

    /**
     * All five parameters are TextViews, so the compiler cannot catch a swap; labelThree has no
     * matching value field.
     */
    protected TextGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView labelOne
            , android.widget.TextView labelTwo
            , android.widget.TextView labelThree
            , android.widget.TextView valueOne
            , android.widget.TextView valueTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
    }

}
