/*
 * Binds a list screen to ListWithToolbarBinding. Its ConstraintLayout root holds an included
 * custom_toolbar layout, a RecyclerView, and a bottom LinearLayout with a save ripple. The toolbar
 * arrives as its own AppBarBinding in slot 1, so each lifecycle call is forwarded to it.
 * invalidateAll invalidates it, executeBindings runs its pending bindings, and hasPendingBindings
 * is true if either binding is dirty.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class ListWithToolbarBinding2 extends ListWithToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts size 5 matches the five binding slots used below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 0 places the include inside the root view, and the included layout's binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, new String[] {"custom_toolbar"}, new int[] {1}, new int[] {R.layout.custom_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.loBottom, 3);
        sViewsWithIds.put(R.id.rplSave, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListWithToolbarBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListWithToolbarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count here is 1, while the flat layouts pass 0. The AppBarBinding in
        // slot 1 is a binding object, not a view.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (com.andexert.library.RippleView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.calvoria.biotworld.binding.AppBarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers appBar as contained in this binding, so it is handled as part of this one
        // rather than as a separate root.
        setContainedBinding(appBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after this binding's flags are cleared, so the toolbar's pending work is done in
        // the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this binding clean, a dirty toolbar makes the whole screen report pending
        // work.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value is 2 rather than 1; any nonzero value makes hasPendingBindings report
            // true.
            mDirtyFlags = 2;
        }
        // Invalidates the toolbar first, so both bindings are dirty when the rebind is requested.
        appBar.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
