/*
 * Holds the views of a list screen: a RecyclerView, an included app-bar binding and four text
 * views. Subclasses supply them through the constructor, which stores each in a public final
 * field.
 */
package com.calvoria.biotworld.binding;

import androidx.databinding.ViewDataBinding;

public abstract class ListBinding2 extends ViewDataBinding {

    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final com.calvoria.biotworld.binding.AppBarBinding header;

    public final android.widget.TextView titleText;

    public final android.widget.TextView primaryText;

    public final android.widget.TextView secondaryText;

    public final android.widget.TextView tertiaryText;

    /**
     * Passes localFieldCount to ViewDataBinding and keeps the references as given. header is a
     * nested binding, not a view.
     */
    protected ListBinding2(Object bindingComponent, android.view.View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.calvoria.biotworld.binding.AppBarBinding header
        , android.widget.TextView titleText
        , android.widget.TextView primaryText
        , android.widget.TextView secondaryText
        , android.widget.TextView tertiaryText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.header = header;
        this.titleText = titleText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }
}
