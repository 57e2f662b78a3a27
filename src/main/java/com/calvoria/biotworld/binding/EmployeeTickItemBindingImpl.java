/*
 * Concrete binding on ImageLabelRowBinding for a row with a LinearLayout root, a TextView and an
 * ImageView. The public constructor has mapBindings collect three views into an array, placing
 * them by the static id-to-index map. The private constructor then casts each slot to its view
 * type for the superclass. A long of change flags, guarded by the instance lock, tracks pending
 * work: invalidateAll() sets it and asks for a rebind, executeBindings() clears it, and
 * hasPendingBindings() tests it. No view values are written during a binding pass.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class EmployeeTickItemBindingImpl extends ImageLabelRowBinding {

    private static final IncludedLayouts bindingIncludes;
    private static final SparseIntArray viewIdToIndex;

    private long changeFlags;


    public EmployeeTickItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the array, so it must stay above the highest index in viewIdToIndex,
        // which is 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, bindingIncludes, viewIdToIndex));
    }
    private EmployeeTickItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // All bits are set until invalidateAll() replaces them with 1.
        this.changeFlags = -1L;
        this.layoutItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.changeFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.changeFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Clears every flag, so hasPendingBindings() returns false until the next invalidateAll().
        synchronized(this) {
            this.changeFlags = 0L;
        }
    }

    // view id -> index in the bindings array
    static {
        bindingIncludes = null;
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.tvEmpName, 1);
        viewIdToIndex.put(R.id.imgTick, 2);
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
