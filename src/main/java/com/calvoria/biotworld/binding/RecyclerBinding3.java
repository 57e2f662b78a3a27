/*
 * Binds a layout whose only exposed view is a RecyclerView. The constructor passes component, root
 * and index to ViewDataBinding and stores the list.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding3 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected RecyclerBinding3(Object component, View root, int index
            , RecyclerView recyclerView1
    ) {
        super(component, root, index);
        this.recyclerView=recyclerView1;
    }



}
