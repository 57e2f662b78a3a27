/*
 * Abstract holder of eight views: five TextViews, two RippleViews and a LinearLayout. All are
 * stored in public final fields by the protected constructor.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualButtonBinding extends ViewDataBinding {
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;

    /**
     * buttonOne and buttonTwo share the RippleView type, so only constructor order separates them.
     */
    public final com.andexert.library.RippleView buttonOne;

    public final com.andexert.library.RippleView buttonTwo;
    public final android.widget.LinearLayout container;
    public final android.widget.TextView labelFour;
    public final android.widget.TextView labelFive;

    /**
     * The five TextView parameters are split around the buttons and container, with labelOne to
     * labelThree first and labelFour and labelFive last. A misordered call still compiles.
     */
    protected DualButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView labelOne, TextView labelTwo, TextView labelThree
            , com.andexert.library.RippleView buttonOne, com.andexert.library.RippleView buttonTwo
            , android.widget.LinearLayout container
            , android.widget.TextView labelFour, android.widget.TextView labelFive
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.container = container;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

}
