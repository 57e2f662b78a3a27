/*
 * Holds two icons, a LinearLayout container, a ripple button and a label, assigned once through
 * the protected constructor and read from public final fields.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

public abstract class ItemBinding extends ViewDataBinding {

    public final ImageView iconFirst;

    public final LinearLayout container;

    public final RippleView rippleButton;

    public final TextView labelText;

    public final ImageView iconSecond;

    /**
     * The argument order differs from the field grouping: iconSecond comes last, after labelText,
     * so a subclass must pass the views in that sequence.
     */
    protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          ImageView iconFirst, LinearLayout container, RippleView rippleButton,
                          TextView labelText, ImageView iconSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconFirst = iconFirst;
        this.container = container;
        this.rippleButton = rippleButton;
        this.labelText = labelText;
        this.iconSecond = iconSecond;
    }
}
