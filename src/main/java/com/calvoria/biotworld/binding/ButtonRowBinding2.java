/*
 * Holds four view references (an icon, a panel, a ripple button and a label). They are set once in
 * the constructor and exposed as public final fields for callers to read.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

public abstract class ButtonRowBinding2 extends ViewDataBinding{

    public final ImageView iconView;

    public final RelativeLayout panelLayout;

    public final RippleView rippleButton;

    public final TextView labelText;

    /**
     * Passes the first three arguments unchanged to ViewDataBinding, and a concrete subclass
     * chooses which view fills each field. The parameter lpanelLayout lands in panelLayout.
     */
    protected ButtonRowBinding2(Object _bindingComponent, View _root, int _localFieldCount,ImageView iconView,
                                RelativeLayout lpanelLayout,
                                RippleView rippleButton, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.panelLayout = lpanelLayout;
        this.rippleButton = rippleButton;
        this.labelText = labelText;
    }

}
