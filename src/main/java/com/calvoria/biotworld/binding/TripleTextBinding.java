/*
 * Binds a parent LinearLayout and three TextViews, stored after the ViewDataBinding base call.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {

    public final LinearLayout parentView;
    public final TextView tvTitle,tvSubTitle,thirdTitle;

    /**
     * item_2, item_3 and textView4 fill tvTitle, tvSubTitle and thirdTitle in order. A swap of
     * these same-typed arguments still compiles.
     */
    protected TripleTextBinding(Object component, View root, int index
            , LinearLayout linearParent1
            , TextView item_2
            , TextView item_3
            , TextView textView4
    ) {
        super(component, root, index);
        this.parentView=linearParent1;
        this.tvTitle=item_2;
        this.tvSubTitle=item_3;
        this.thirdTitle=textView4;
    }


}
