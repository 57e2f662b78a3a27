package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the drawer screen. All five fields are final and set once in the constructor.
 */
public abstract class DrawerBinding extends ViewDataBinding {
    // Views
    public final DrawerLayout drawerLayout;
    public final AppBarBinding2 appBar;
    public final LinearLayout contentLayout;
    public final RelativeListBinding relativeList;
    public final RecyclerView itemList;

    /**
     * The parameter order differs from the field order, with appBar first and drawerLayout second.
     * Subclasses must follow the parameters.
     */
    protected DrawerBinding(Object bindingComponent
            , View root
            , int localFieldCount
            , AppBarBinding2 appBar
            , DrawerLayout drawerLayout
            , RelativeListBinding relativeList
            , LinearLayout contentLayout
            , RecyclerView itemList) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.drawerLayout = drawerLayout;
        this.relativeList = relativeList;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
    }
}
