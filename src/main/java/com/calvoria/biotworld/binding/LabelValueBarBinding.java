/*
 * Binds a row made of a label TextView, a value TextView and a plain View used as a bar, inside a
 * RelativeLayout root. mapBindings fills a 4-slot array from the viewIds table. The private
 * constructor passes the root and the three views to the parent. No root field is kept here, so
 * the root is reached through the parent's relativeLayout field.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class LabelValueBarBinding extends TwoLineItemBinding   {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tvLabel, 1);
        viewIds.put(R.id.viewBar, 2);
        viewIds.put(R.id.tvValue, 3);
    }
    private long dirtyFlags = -1L;

    public LabelValueBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private LabelValueBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the bar View, is passed last, although its index sits between the label at 1 and
        // the value at 3.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[2]
        );
        // Clears the root's tag through the parent's relativeLayout field after the tree has been
        // mapped.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The layout has no variables, so binding only clears the dirty flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    /**
     * @return {@code true} while the dirty flags are set, i.e. after {@link #invalidateAll()}
     * and before the next {@link #executeBindings()}.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, whether -1 from the field's start or 1 from invalidateAll, means
            // a bind pass is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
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
