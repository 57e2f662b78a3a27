/*
 * Binds a ConstraintLayout that holds an included toolbar layout and a FrameLayout content area,
 * and passes rebinding on to the toolbar's own binding. The included layout is resolved into slot
 * 1 as an AppBarBinding and the frame into slot 2, and the parent receives both. executeBindings,
 * hasPendingBindings and invalidateAll each handle both this binding's flag and the included one.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class ToolbarContentBinding2 extends FrameContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Under the view in slot 0, the custom_toolbar layout is included at slot 1, so
        // mapBindings builds its binding there. The 3 given to IncludedLayouts matches the slot
        // count.
        sIncludes.setIncludes(0, new String[]{"custom_toolbar"}, new int[]{1}, new int[]{R.layout.custom_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_frame, 2);
    }

    public ToolbarContentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToolbarContentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of local observed fields passed to ViewDataBinding, here reserved for the
        // included binding.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[2]
                , (AppBarBinding) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // loader is set by the super call, so this line must come after it. This lets the included
        // binding rebind through this parent.
        setContainedBinding(loader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // This runs after this binding's flag is cleared, so the toolbar updates in the same pass.
        ViewDataBinding.executeBindingsOn(loader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (loader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // The included binding is invalidated before the rebind request, so that request also
        // covers the toolbar.
        loader.invalidateAll();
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
