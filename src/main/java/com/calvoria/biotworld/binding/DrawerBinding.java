/*
 * Holds final references to the views of a navigation drawer screen: the drawer container, a
 * content area, a navigation RecyclerView, and the app bar and drawer header objects. Concrete
 * subclasses locate these and hand them to the constructor once.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DrawerBinding extends ViewDataBinding {
    // Views
    public final DrawerLayout drawerLayout;
    public final AppBarBinding2 appBarMain;
    public final LinearLayout contentLayout;
    public final RelativeListBinding navHeader;
    public final RecyclerView navigationRecyclerView;

    /**
     * The parameter order differs from the field order, with appBarMain first and drawerLayout second.
     * Subclasses must follow the parameters.
     */
    protected DrawerBinding(Object bindingComponent
            , View root
            , int localFieldCount
            , AppBarBinding2 appBarMain
            , DrawerLayout drawerLayout
            , RelativeListBinding navHeader
            , LinearLayout contentLayout
            , RecyclerView navigationRecyclerView) {
        // The superclass is set up before any field is assigned; every field is final, so each
        // view is fixed for the life of the binding.
        super(bindingComponent, root, localFieldCount);
        this.appBarMain = appBarMain;
        this.drawerLayout = drawerLayout;
        this.navHeader = navHeader;
        this.contentLayout = contentLayout;
        this.navigationRecyclerView = navigationRecyclerView;
    }
}
