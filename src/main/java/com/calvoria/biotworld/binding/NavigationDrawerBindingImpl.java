/*
 * Binds a drawer screen assembled from two included layouts, an app bar and a navigation header,
 * plus the drawer panel and the menu list found by id. Both included bindings are registered as
 * contained bindings. invalidateAll, hasPendingBindings and executeBindings cover this binding's
 * one dirty bit and then visit the app bar and the header, in that order.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.R;

/**
 * Binds activity_navigation: the drawer around the main app bar, with the header and the menu list
 * in the start drawer.
 */
public class NavigationDrawerBindingImpl extends DrawerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0, the DrawerLayout root, includes app_bar_navigation into slot 1; slot 2 includes
        // nav_header_navigation into slot 3, so the header's binding lands in bindings[3].
        sIncludes.setIncludes(0, new String[] {"app_bar_navigation"}, new int[] {1}, new int[] {R.layout.app_bar_navigation});
        sIncludes.setIncludes(2, new String[] {"nav_header_navigation"}, new int[] {3}, new int[] {R.layout.nav_header_navigation});
        sViewsWithIds = new SparseIntArray();
        // nav_view is both found by id and the parent of the header include, which is why slot 2
        // appears in both tables.
        sViewsWithIds.put(R.id.nav_view, 2);
        sViewsWithIds.put(R.id.rvNavigation, 4);
    }
    private long mDirtyFlags = -1L;

    public NavigationDrawerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NavigationDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (AppBarBinding2) bindings[1]
            , (DrawerLayout) bindings[0]
            , (RelativeListBinding) bindings[3]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[4]
            );
        // The root is the DrawerLayout itself, held by the superclass as drawerLayout, so no
        // separate root field is kept here.
        this.drawerLayout.setTag(null);
        setContainedBinding(this.appBarMain);
        setContainedBinding(this.navHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is 1 << 2: two local fields were passed to super and take bits 0 and 1, so the
            // invalidate-all flag is bit 2.
            mDirtyFlags = 0x4L;
        }
        appBarMain.invalidateAll();
        navHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarMain.hasPendingBindings()) {
            return true;
        }
        if (navHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarMain);
        executeBindingsOn(navHeader);
    }
}
