/*
 * Keeps the two LinearLayouts of this layout in final public fields that a subclass sets once from
 * the inflated view, so callers reach them without a lookup.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * A panel with a close button under it.
 */
public abstract class PanelPairBinding extends ViewDataBinding {
    public final LinearLayout btnClose;
    public final LinearLayout loMain;

    protected PanelPairBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout btnClose
            , LinearLayout loMain) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.loMain = loMain;
    }
}
