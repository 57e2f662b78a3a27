/*
 * Binds a tabbed screen whose ConstraintLayout root includes a custom_toolbar layout and holds a
 * TabLayout, a divider, a ViewPager and a footer with previous, next and save ripples. mapBindings
 * fills fourteen slots, including the toolbar binding in slot 1. The private constructor passes
 * them to the parent, links the toolbar binding, tags the root and marks everything dirty.
 * invalidateAll, hasPendingBindings and executeBindings also act on the toolbar binding, so both
 * bind together.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class MainTabsBindingImpl extends TabbedPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;

    static {
        // Fourteen slots: 0 the root, 1 the included toolbar binding, 2 to 13 the views listed
        // below.
        includes = new ViewDataBinding.IncludedLayouts(14);
        // The view in slot 0 holds the include, and its binding is stored in slot 1.
        includes.setIncludes(0, new String[] {"custom_toolbar"}, new int[] {1}, new int[] {R.layout.custom_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.activity_main, 2);
        viewsWithIds.put(R.id.tabs, 3);
        viewsWithIds.put(R.id.viewDivider, 4);
        viewsWithIds.put(R.id.viewPager, 5);
        viewsWithIds.put(R.id.loFooter, 6);
        viewsWithIds.put(R.id.loPrevNext, 7);
        viewsWithIds.put(R.id.rplPrev, 8);
        viewsWithIds.put(R.id.tvCancel, 9);
        viewsWithIds.put(R.id.rplNext, 10);
        viewsWithIds.put(R.id.tvNext, 11);
        viewsWithIds.put(R.id.loSave, 12);
        viewsWithIds.put(R.id.rplSave, 13);
    }

    public MainTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    private MainTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one local field. Arguments follow the parent's order, so activity_main
        // from slot 2 leads and the ViewPager from slot 5 is last.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (com.andexert.library.RippleView) bindings[10]
            , (com.andexert.library.RippleView) bindings[8]
            , (com.andexert.library.RippleView) bindings[13]
            , (com.calvoria.biotworld.binding.AppBarBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's mapping tag after the views were collected.
        this.rootLayout4.setTag(null);
        // Ties the toolbar binding to this binding before invalidateAll reaches it.
        setContainedBinding(this.includedLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 because bit 0x1 belongs to the one local field declared to the parent.
                dirtyFlags = 0x2L;
        }
        // Marks the toolbar dirty too, so the coming pass rebinds it.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: pending toolbar work alone makes this true.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Own flags are cleared first, then executeBindingsOn runs the toolbar's pending
            // bindings.
            dirtyFlags = 0;
        }
        // Call Binding methods
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
