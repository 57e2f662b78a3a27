/*
 * Holds a LinearLayout container and six labels. A subclass sets them once through the protected
 * constructor, and callers read them from public final fields.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextRowsBinding extends ViewDataBinding{

    public final LinearLayout container;

    public final TextView labelFirst;

    public final TextView labelSecond;

    public final TextView labelThird;

    public final TextView labelFourth;

    public final TextView labelFifth;

    public final TextView labelSixth;

    /**
     * ViewDataBinding takes the first three arguments, and container comes before the labels. The
     * six TextViews are stored in order from labelFirst to labelSixth, so swapping two would still
     * compile but bind the wrong label.
     */
    protected TextRowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout container, TextView labelFirst, TextView labelSecond,
                              TextView labelThird, TextView labelFourth, TextView labelFifth
            , TextView labelSixth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container=container;
        this.labelFirst=labelFirst;
        this.labelSecond=labelSecond;
        this.labelThird=labelThird;
        this.labelFourth=labelFourth;
        this.labelFifth=labelFifth;
        this.labelSixth=labelSixth;
    }

}
