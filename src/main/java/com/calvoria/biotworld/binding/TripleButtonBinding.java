/*
 * Abstract holder of seven views: one LinearLayout, three RippleViews and three TextViews. All are
 * stored in public final fields by the protected constructor.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TripleButtonBinding extends ViewDataBinding {
    public final android.widget.LinearLayout container;
    public final com.andexert.library.RippleView buttonOne;
    public final com.andexert.library.RippleView buttonTwo;
    public final com.andexert.library.RippleView buttonThree;

    public final android.widget.TextView labelOne;

    public final android.widget.TextView labelTwo;

    public final android.widget.TextView labelThree;

    /**
     * The three buttons and the three labels each share a type, so a swap within either group
     * compiles but binds the wrong view.
     */
    protected TripleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout container
            , com.andexert.library.RippleView buttonOne, com.andexert.library.RippleView buttonTwo, com.andexert.library.RippleView buttonThree
            , android.widget.TextView labelOne, android.widget.TextView labelTwo, android.widget.TextView labelThree
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

}
