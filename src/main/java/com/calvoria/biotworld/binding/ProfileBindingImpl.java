/*
 * Binds the admin profile screen, whose root includes the toolbar layout and holds sixteen more
 * id-bearing views. mapBindings fills an eighteen-slot array, and the private constructor casts
 * every slot for the superclass and registers the toolbar as a contained child. The rebind methods
 * handle this binding's flag and then the toolbar's, as no variables or expressions exist here.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.andexert.library.RippleView;
import com.google.android.material.tabs.TabLayout;

import com.calvoria.biotworld.R;

/**
 * Binds activity_user_profile_admin: the toolbar, the profile header with photo, name and upgrade
 * button, and the tabbed pages.
 */
public class ProfileBindingImpl extends TabPagerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: the root in 0, the included toolbar in 1, and sixteen ids in 2 to 17.
        // The include is declared on slot 0 and points its binding at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[] {"custom_toolbar"}, new int[] {1}, new int[] {R.layout.custom_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loHeader, 2);
        sViewsWithIds.put(R.id.loLeft, 3);
        sViewsWithIds.put(R.id.imgEdit, 4);
        sViewsWithIds.put(R.id.imgDelete, 5);
        sViewsWithIds.put(R.id.loCenter, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.tvEmpId, 8);
        sViewsWithIds.put(R.id.tvDepartment, 9);
        sViewsWithIds.put(R.id.tvDesignation, 10);
        sViewsWithIds.put(R.id.tvPlan, 11);
        sViewsWithIds.put(R.id.loPhoto, 12);
        sViewsWithIds.put(R.id.imgPhoto, 13);
        sViewsWithIds.put(R.id.rplUpgrade, 14);
        sViewsWithIds.put(R.id.viewDivider, 15);
        sViewsWithIds.put(R.id.tabLayout, 16);
        sViewsWithIds.put(R.id.viewPager, 17);
    }
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order, and several share a type: slots
        // 4, 5 and 13 are three ImageViews, and slots 7 to 11 are five TextViews. A wrong index
        // would therefore still compile and only show as the wrong view. A view of another type in
        // the layout makes its cast throw ClassCastException.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[12]
            , (LinearLayout) bindings[6]
            , (ViewPager) bindings[17]
            , (RippleView) bindings[14]
            , (RelativeLayout) bindings[2]
            , (AppBarBinding) bindings[1]
            , (TabLayout) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (View) bindings[15]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the pending rebind. The toolbar is invalidated as well, so
            // both rebind together.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar alone also counts, even when this binding's own flag is
        // clear.
        if (toolbar.hasPendingBindings()) {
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
        executeBindingsOn(toolbar);
    }
}
