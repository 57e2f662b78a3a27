/*
 * Exposes the single RecyclerView of a list layout as a final field that subclasses fill from the
 * inflated view, so callers can attach an adapter without looking it up.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A screen that is a single list.
 */
public abstract class RecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerList;

    protected RecyclerBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerList) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerList = recyclerList;
    }
}
