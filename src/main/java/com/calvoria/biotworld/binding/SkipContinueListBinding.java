/*
 * Binds a list screen with Skip and Continue actions, rooted at a RelativeLayout, to
 * RecyclerRippleBinding: a RecyclerView and a bottom LinearLayout holding two ripple views.
 * mapBindings fills a five-slot array, with the root in slot 0 and the four ids in slots 1 to 4,
 * and the private constructor casts the slots and passes them up. With no variables or observable
 * fields, the dirty flag is the only state.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class SkipContinueListBinding extends RecyclerRippleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 1);
        sViewsWithIds.put(R.id.loBottom, 2);
        sViewsWithIds.put(R.id.rplSkip, 3);
        sViewsWithIds.put(R.id.rplContinue, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public SkipContinueListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root plus four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SkipContinueListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the ids, not slot order: loBottom (2),
        // rplContinue (4), rplSkip (3), rv (1). The two RippleView casts share a type, so swapping
        // slots 4 and 3 would compile but swap the two actions.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.andexert.library.RippleView) bindings[4]
            , (com.andexert.library.RippleView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true from construction until the first executeBindings, since the
                // constructor's invalidateAll leaves the flag at 1.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and its value dropped, since nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
