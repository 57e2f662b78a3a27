package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarNavigationBinding extends AppBarBinding2 {

    /**
     * Sized to the four binding slots. Only slot 0, the root, has an include: its
     * content_navigation layout is inflated into slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
        new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES.setIncludes(0, new String[] {"content_navigation"}, new int[] {1},
            new int[] {com.calvoria.biotworld.R.layout.content_navigation});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.appBarLayout, 2);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.toolbar, 3);
    }
    private final CoordinatorLayout rootLayout;

    public AppBarNavigationBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 must exceed every slot index used (0 to 3), or mapBindings writes past the
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
            INCLUDES, VIEWS_WITH_IDS));
    }
    private AppBarNavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[2]
            , (ProgressFrameBinding) bindings[1]
            , (Toolbar) bindings[3]
            );
        // Reads toolbarInclude, so it has to stay after super().
        setContainedBinding(toolbarInclude);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Field initializers run after super() returns but before the constructor body, so -1 (all
     * bits set) is already in place when invalidateAll() is called.
     */
    private long mDirtyFlags = -1;

    // clears the dirty flags and runs the included binding
    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }

    // true while this or the included binding has pending changes
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This is queried only after this binding's lock is released, so the two locks are never
        // held together here.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // marks this and the included binding dirty
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings() report pending work. Bit 0x1 is left clear here,
                // unlike the single-flag bindings.
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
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
}
