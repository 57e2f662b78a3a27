/*
 * Binds a layout whose only mapped view is its TextView root. With no id map, mapBindings returns
 * a one-slot array holding that root, which is kept in textView. The binding is dirty after
 * construction, and executeBindings clears the flag without writing to the view.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class TextItemBinding extends PlainViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root view taken from slot 0; its tag is cleared in the constructor.
     */
    private final TextView textView;
    private long mDirtyFlags = -1L;

    public TextItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Size 1 because sViewsWithIds is null, so only the root is mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    static {
        // Runs at class initialization, before any constructor, even though it appears after the
        // constructor in the source.
        sViewsWithIds = null;
    }

    private TextItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
                            final Object[] bindings) {
        // Passes no views to the superclass, and the 0 registers no observable fields.
        super(bindingComponent, root, 0);
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings(){
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
