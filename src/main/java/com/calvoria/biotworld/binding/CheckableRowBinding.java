/*
 * Gives row code typed access to a checkbox, the row layout and a status image. A subclass passes
 * the three views in that order, and the constructor stores them in final fields.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * A row with a checkbox and a status image.
 */
public abstract class CheckableRowBinding extends ViewDataBinding {
    public final CheckBox chk;
    public final RelativeLayout loRow;
    public final ImageView viewStatus;

    protected CheckableRowBinding(Object bindingComponent, View root, int localFieldCount
            , CheckBox chk
            , RelativeLayout loRow
            , ImageView viewStatus) {
        super(bindingComponent, root, localFieldCount);
        this.chk = chk;
        this.loRow = loRow;
        this.viewStatus = viewStatus;
    }
}
