/*
 * Maps the toolbar layout into the four AppBarBinding view fields. Slot 0 holds the AppBarLayout
 * root, and the card, toolbar and title take slots 1 to 3 from the id table. No variable is bound,
 * so a rebind only clears the dirty flag.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import com.calvoria.biotworld.R;

/**
 * Binds custom_toolbar: the app bar, its card, the toolbar and the title in it. Screens include it
 * and read it as AppBarBinding.
 */
public class CardToolbarBinding extends AppBarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardv_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
    }
    private long mDirtyFlags = -1L;

    public CardToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // The size 4 counts the root plus the three mapped ids. Adding an id to the table means
        // raising this number to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CardToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[0]
            , (CardView) bindings[1]
            , (Toolbar) bindings[2]
            , (TextView) bindings[3]
            );
        // There is no private root field here. The root is reached through the inherited
        // appBarLayout, which holds slot 0, to clear its tag before setRootTag attaches this
        // binding to it.
        this.appBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // No observable data is bound, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
