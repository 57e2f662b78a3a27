/*
 * Holds a single final reference to a RecyclerView, passed in once by a subclass along with the
 * binding component, root and local field count.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
    // Views
    public final RecyclerView recyclerView;

    protected ListBinding(Object bindingComponent
            , View root
            , int localFieldCount
            , RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
