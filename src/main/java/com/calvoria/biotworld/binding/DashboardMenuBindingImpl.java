/*
 * Binds a menu layout with no variables: the public constructor has mapBindings collect the root
 * and eleven id'd views into an array, and the private one casts them into the parent's fields. A
 * dirty-flag long, read and written under this object's lock, is the only state; invalidateAll
 * sets it and schedules a rebind, and executeBindings just clears it.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class DashboardMenuBindingImpl extends FooterActionsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root layout, so
     * the indexes start at 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgWhiteSpace, 1);
        sViewsWithIds.put(R.id.loTop, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvDetails, 4);
        sViewsWithIds.put(R.id.rplLink, 5);
        sViewsWithIds.put(R.id.loLink, 6);
        sViewsWithIds.put(R.id.tvLink, 7);
        sViewsWithIds.put(R.id.loBottom, 8);
        sViewsWithIds.put(R.id.rplDashboard, 9);
        sViewsWithIds.put(R.id.rplAddUsers, 10);
        sViewsWithIds.put(R.id.tvRpl, 11);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DashboardMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 12 is the root slot plus the eleven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DashboardMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are passed, which matches onFieldChange never reacting to changes.
        // Each cast takes its slot from the id table: tvTitle was mapped to 3, so bindings[3]
        // becomes the last TextView argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (com.andexert.library.RippleView) bindings[10]
            , (com.andexert.library.RippleView) bindings[9]
            , (com.andexert.library.RippleView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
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
    public boolean setVariable(int variableId, Object variable)  {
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
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
