/*
 * Holds the three views of a tappable row for subclasses, which find the views and pass them to
 * the constructor; it only stores them and hands localFieldCount to ViewDataBinding.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

/**
 * A tappable row: the LinearLayout root, its ripple and a name label.
 */
public abstract class ActionRowBinding extends ViewDataBinding {
    public final LinearLayout rowLayout;
    public final RippleView rpl;
    public final TextView tvName;

    protected ActionRowBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout rowLayout
            , RippleView rpl
            , TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.rowLayout = rowLayout;
        this.rpl = rpl;
        this.tvName = tvName;
    }
}
