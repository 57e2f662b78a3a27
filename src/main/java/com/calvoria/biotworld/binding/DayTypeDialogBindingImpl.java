/*
 * Binds a day type dialog, with a header, a RecyclerView, two radio buttons and an OK ripple, to
 * DialogRadioListBinding. mapBindings fills six slots from the inflated tree: the root
 * LinearLayout in slot 0 and the table's ids in slots 1 to 5. The private constructor casts those
 * into the base class. Rebind state is one dirty flag: set in the constructor through
 * invalidateAll, cleared by executeBindings, and read by hasPendingBindings.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class DayTypeDialogBindingImpl extends DialogRadioListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogHeader, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.rdoFullDay, 3);
        sViewsWithIds.put(R.id.rdoHalfDay, 4);
        sViewsWithIds.put(R.id.rplOK, 5);
    }
    private final android.widget.LinearLayout mboundView0;

    public DayTypeDialogBindingImpl(androidx.databinding.DataBindingComponent b, View root) {
        // The count 6 is slot 0 for the root plus the five ids in the table. Adding a view id
        // means adding a table entry and raising this count together.
        this(b, root, ViewDataBinding.mapBindings(b, root, 6, sIncludes, sViewsWithIds));
    }
    private DayTypeDialogBindingImpl(androidx.databinding.DataBindingComponent b, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slots. For example, slot 5's
        // RippleView comes before slot 2's RecyclerView.
        super(b, root, 0
            , (com.calvoria.biotworld.custom.MyDialogHeader) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (com.andexert.library.RippleView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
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
