/*
 * Holds a status row's icon, label text and three relative layouts (row, status and arrow) in
 * public final fields. The protected constructor fills them once from views a subclass passes in.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatusRowBinding2 extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.RelativeLayout rowLayout;
    @NonNull
    public final android.widget.RelativeLayout statusLayout;
    @NonNull
    public final android.widget.RelativeLayout arrowLayout;
    @NonNull
    public final android.widget.TextView labelText;

    /**
     * rowLayout, statusLayout and arrowLayout are all RelativeLayouts, so only their argument
     * order decides which field gets which view.
     */
    protected StatusRowBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.RelativeLayout rowLayout
        , android.widget.RelativeLayout statusLayout
        , android.widget.RelativeLayout arrowLayout
        , android.widget.TextView labelText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.rowLayout = rowLayout;
        this.statusLayout = statusLayout;
        this.arrowLayout = arrowLayout;
        this.labelText = labelText;
    }

}
