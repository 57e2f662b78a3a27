/*
 * Holds the views of a dialog with a custom header, two divider views and left, middle and right
 * RippleView buttons. The protected constructor stores each in a public final field for callers to
 * use directly.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding2 extends ViewDataBinding {
    @NonNull
    public final com.calvoria.biotworld.custom.MyDialogHeader header;
    @NonNull
    public final android.view.View topDivider;
    @NonNull
    public final android.view.View bottomDivider;
    @NonNull
    public final com.andexert.library.RippleView leftButton;
    @NonNull
    public final com.andexert.library.RippleView middleButton;
    @NonNull
    public final com.andexert.library.RippleView rightButton;

    /**
     * topDivider and bottomDivider are both plain Views, and the three buttons are all
     * RippleViews. A subclass must therefore pass them in exactly this order, because a swap
     * compiles but misplaces the references.
     */
    protected DialogButtonsBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.calvoria.biotworld.custom.MyDialogHeader header
        , android.view.View topDivider
        , android.view.View bottomDivider
        , com.andexert.library.RippleView leftButton
        , com.andexert.library.RippleView middleButton
        , com.andexert.library.RippleView rightButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.leftButton = leftButton;
        this.middleButton = middleButton;
        this.rightButton = rightButton;
    }

}
