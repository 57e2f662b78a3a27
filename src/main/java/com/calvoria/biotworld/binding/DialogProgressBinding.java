/*
 * Abstract data-binding holder for a progress dialog. It holds a MyDialogHeader, an icon, a
 * RelativeLayout content area, left and right LinearLayouts, a ProgressBar and two TextViews. The
 * class stores references only and runs no binding logic of its own.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.custom.MyDialogHeader;

/**
 * Data Binding class
 *
 */
public abstract class DialogProgressBinding extends ViewDataBinding {

    public final MyDialogHeader header;

    public final ImageView icon;

    public final RelativeLayout contentLayout;

    /**
     * The two fields are declared together on one line but set from separate constructor
     * arguments, layoutLeft before layoutRight.
     */
    public final LinearLayout layoutLeft, layoutRight;

    public final ProgressBar progressBar;

    public final TextView textOne;

    public final TextView textTwo;

    /**
     * Arguments are stored unchanged. A subclass must pass them in this order, because the paired
     * LinearLayout and TextView parameters cannot be told apart by type.
     */
    protected DialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    MyDialogHeader header, ImageView icon, RelativeLayout contentLayout,
                                    LinearLayout layoutLeft, LinearLayout layoutRight,
                                    ProgressBar progressBar, TextView textOne, TextView textTwo) {

        super(_bindingComponent, _root, _localFieldCount);

        this.header = header;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.progressBar = progressBar;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

}
