/*
 * Binds an employee selection dialog to DialogListBinding2. The dialog has a header, a cancel
 * image, a select text, an empty-list text and a RecyclerView. mapBindings fills six slots, the
 * root LinearLayout in slot 0 and the table ids in slots 1 to 5. The private constructor casts
 * these into the base class. Binding state is one dirty flag: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class SelectEmployeeDialogBindingImpl extends DialogListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogHeader, 1);
        sViewsWithIds.put(R.id.imgCancel, 2);
        sViewsWithIds.put(R.id.tvSelect, 3);
        sViewsWithIds.put(R.id.tvNoEmpFound, 4);
        // R.id.rv takes slot 5, the last index of the six-slot array created with count 6.
        sViewsWithIds.put(R.id.rv, 5);
    }
    private final android.widget.LinearLayout mboundView0;

    public SelectEmployeeDialogBindingImpl(androidx.databinding.DataBindingComponent b, View root) {
        this(b, root, ViewDataBinding.mapBindings(b, root, 6, sIncludes, sViewsWithIds));
    }
    private SelectEmployeeDialogBindingImpl(androidx.databinding.DataBindingComponent b, View root, Object[] bindings) {
        // Order follows the base constructor: slot 5's RecyclerView is third and slot 3's select
        // text is last. Slots 3 and 4 are both TextViews, so a swap would compile and run but give
        // the base fields the wrong views.
        super(b, root, 0
            , (com.calvoria.biotworld.custom.MyDialogHeader) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which only clears the flag because no view is bound from
        // data.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
