/*
 * Stores three icons and two RelativeLayout panels, handed in once by a subclass and read from
 * public final fields.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding4 extends ViewDataBinding{

    public final ImageView iconFirst;

    public final ImageView iconSecond;

    public final ImageView iconThird;

    public final RelativeLayout panelFirst;

    public final RelativeLayout panelSecond;

    /**
     * ViewDataBinding gets the first three arguments. The five views are kept in parameter order:
     * three icons, then two panels.
     */
    protected IconRowBinding4(Object _bindingComponent, View _root, int _localFieldCount,ImageView iconFirst, ImageView iconSecond,
                              ImageView iconThird, RelativeLayout panelFirst,
                              RelativeLayout panelSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.panelFirst = panelFirst;
        this.panelSecond = panelSecond;
    }

}
