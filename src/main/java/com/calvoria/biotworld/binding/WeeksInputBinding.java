/*
 * Maps a layout's LinearLayout root and one TextInputLayout with its TextInputEditText into
 * TextInputRowBinding2, then keeps a single dirty flag for the data binding library. The public
 * constructor fills a 3-slot array via mapBindings. The private one passes all three slots up
 * before tagging the root and marking the binding dirty.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class WeeksInputBinding extends TextInputRowBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.input_weeks, 1);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.etWeeks, 2);
    }

    public WeeksInputBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 for the root, 1 for input_weeks and 2 for etWeeks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
            INCLUDES, VIEWS_WITH_IDS));
    }
    private WeeksInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is edit text, layout, root, which matches the superclass parameters rather
        // than slot order, so the slots go in as 2, 1, 0.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // container is a superclass field; its tag is cleared before setRootTag stores this
        // binding on root.
        this.container.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1, so the first hasPendingBindings() call reports pending work.
        invalidateAll();
    }
    private long mDirtyFlags = -1;

    // clears the dirty flags
    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    // true while changes are pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // marks the binding dirty
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock pairs with the read in hasPendingBindings(), so the long write is never
                // seen half done.
                mDirtyFlags = 0x1L;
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
