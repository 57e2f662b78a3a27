/*
 * Binds a version screen whose ConstraintLayout root includes a custom_toolbar layout and holds a
 * content area with a version TextView, an update RippleView and a verify TextView. mapBindings
 * fills six slots, with the toolbar binding in slot 1. The private constructor forwards them,
 * links the toolbar binding, tags the root and marks everything dirty. invalidateAll,
 * hasPendingBindings and executeBindings each also act on the toolbar binding, keeping both in
 * step.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class VersionInfoBindingImpl extends RippleCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // Six slots: 0 the root, 1 the toolbar binding, 2 to 5 the views below.
        includes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits in the view at slot 0 and its binding goes to slot 1.
        includes.setIncludes(0, new String[] {"custom_toolbar"}, new int[] {1}, new int[] {R.layout.custom_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.loVersionContent, 2);
        viewsWithIds.put(R.id.tvVersion, 3);
        viewsWithIds.put(R.id.rplUpdate, 4);
        viewsWithIds.put(R.id.tvVerify, 5);
    }

    public VersionInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private VersionInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one local field. Arguments follow the parent's order, so tvVersion from
        // slot 3 is last.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.andexert.library.RippleView) bindings[4]
            , (com.calvoria.biotworld.binding.AppBarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the toolbar binding before invalidateAll, which calls into it.
        setContainedBinding(this.includedLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2, because bit 0x1 is reserved for the one local field.
                dirtyFlags = 0x2L;
        }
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
        // The toolbar's pending work alone makes this return true.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Own flags are cleared before executeBindingsOn runs the toolbar's pending bindings.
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
