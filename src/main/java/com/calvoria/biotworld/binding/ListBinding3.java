/*
 * Holds a RecyclerView and a TextView named emptyText as final fields, set once from a subclass
 * constructor after the base binding is built.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListBinding3 extends ViewDataBinding {

    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    public final android.widget.TextView emptyText;

    /**
     * The two views have different types, so the compiler checks the argument order.
     */
    protected ListBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerList
            , android.widget.TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerList = recyclerList;
        this.emptyText = emptyText;
    }

}
