/*
 * Keeps a RelativeLayout and a TextView as final fields. The constructor sets them after
 * ViewDataBinding receives the component, root and local field count.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding2 extends ViewDataBinding {

    public final RelativeLayout loTownName;
    public final TextView tvTownName;

    protected ItemRowBinding2(Object bindingComponent, View root, int localFieldCount, RelativeLayout loTownName, TextView tvTownName) {
        super(bindingComponent, root, localFieldCount);
        this.loTownName = loTownName;
        this.tvTownName = tvTownName;
    }
}
