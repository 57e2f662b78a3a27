/*
 * Abstract data-binding holder for a dialog header layout with a MyDialogHeader, a LinearLayout,
 * three TextViews and an icon. It keeps view references only, and a subclass supplies them after
 * mapping the inflated layout.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.custom.MyDialogHeader;

public abstract class DialogHeaderBinding2 extends ViewDataBinding {

    public final MyDialogHeader dialogHeader;

    public final LinearLayout container;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    public final ImageView icon;

    /**
     * The three TextView parameters share a type, so their order decides which view each of
     * textOne, textTwo and textThree refers to.
     */
    protected DialogHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                   MyDialogHeader dialogHeader, LinearLayout container,
                                   TextView textOne, TextView textTwo, TextView textThree,
                                   ImageView icon) {

        super(_bindingComponent, _root, _localFieldCount);

        this.dialogHeader = dialogHeader;
        this.container = container;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.icon = icon;
    }

}
