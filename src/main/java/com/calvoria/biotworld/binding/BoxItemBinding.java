/*
 * Binds a box list item. Four views are mapped to slots 1 to 4 of a five-entry array, with slot 0
 * as the root, and are passed in typed form to DividerRowBinding. Binding state is a single
 * dirtyFlags long, set to 0x1L by invalidateAll and zeroed by executeBindings; no variables are
 * held.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class BoxItemBinding extends DividerRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.loBox, 1);
        sViewIds.put(R.id.viewBorder, 2);
        sViewIds.put(R.id.viewBox, 3);
        sViewIds.put(R.id.tvDescription, 4);
    }

    public BoxItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and loBox, viewBorder, viewBox and tvDescription at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewIds));
    }
    private BoxItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the DividerRowBinding constructor: bindings[1] (loBox) is the first
        // RelativeLayout and bindings[0], the root, is the second. Swapping them would compile,
        // since both are RelativeLayouts.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[4]
                , (View) bindings[2]
                , (View) bindings[3]
        );
        // bottomRow is an inherited field. Its tag is cleared before setRootTag links this binding
        // to root and invalidateAll schedules the first rebind.
        this.bottomRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @NonNull
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets under the same lock that hasPendingBindings reads, so after this call that
            // method returns false until invalidateAll runs again.
            dirtyFlags = 0;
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
