/*
 * Binds a title bar layout with a title text and a cancel image under a LinearLayout root, and
 * hands all three views to IconRowBinding3. There are no variables to bind, so the methods after
 * the constructor only set, report and clear the dirty flag.
 */
package com.calvoria.biotworld.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class TitleCancelBinding extends com.calvoria.biotworld.binding.IconRowBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.imgCancel, 2);
    }
    private long mDirtyFlags = -1L;

    public TitleCancelBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // Three slots: 0 for the tagged root, 1 for R.id.tvTitle and 2 for R.id.imgCancel.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleCancelBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The image from slot 2 comes first and the title from slot 1 comes last, matching the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the flag to a single dirty bit and asks the framework to run executeBindings on a
     * later frame.
     */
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
    protected void executeBindings() {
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
