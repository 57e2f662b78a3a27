/*
 * Keeps references to two icons, three labels, a LinearLayout container and a ripple button. A
 * subclass assigns them once through the protected constructor, and callers read them directly
 * from the public final fields.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

public abstract class CardBinding extends ViewDataBinding{

    public final ImageView iconFirst;

    public final ImageView iconSecond;

    public final LinearLayout container;

    public final RippleView rippleButton;

    public final TextView labelFirst;

    public final TextView labelSecond;

    public final TextView labelThird;

    /**
     * The first three arguments go straight to ViewDataBinding. The seven views are stored in
     * parameter order, so a subclass must pass iconFirst, iconSecond, container, rippleButton,
     * then the three labels.
     */
    protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          ImageView iconFirst, ImageView iconSecond, LinearLayout container,
                          RippleView rippleButton, TextView labelFirst, TextView labelSecond
            , TextView labelThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconFirst=iconFirst;
        this.iconSecond=iconSecond;
        this.container=container;
        this.rippleButton=rippleButton;
        this.labelFirst=labelFirst;
        this.labelSecond=labelSecond;
        this.labelThird=labelThird;
    }

}
