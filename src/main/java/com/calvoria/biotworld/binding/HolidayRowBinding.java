/*
 * Binds a row of five HolidayCell views. mapBindings fills a six-slot array with the cells in
 * slots 1 to 5 and the LinearLayout root in slot 0, and all six go to HolidayCellsBinding. The row
 * keeps only a dirty flag, which invalidateAll sets to 1 and executeBindings clears under the
 * object's lock.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.HolidayCell;

public class HolidayRowBinding extends HolidayCellsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cell1, 1);
        viewIds.put(R.id.cell2, 2);
        viewIds.put(R.id.cell3, 3);
        viewIds.put(R.id.cell4, 4);
        viewIds.put(R.id.cell5, 5);
    }

    public HolidayRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private HolidayRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All five cells share one type, so only this order ties cell1 to the first argument and
        // cell5 to the fifth. Any reordering would still compile.
        super(bindingComponent, root, 0
            , (HolidayCell) bindings[1]
            , (HolidayCell) bindings[2]
            , (HolidayCell) bindings[3]
            , (HolidayCell) bindings[4]
            , (HolidayCell) bindings[5]
            , (LinearLayout) bindings[0]
            );
        // The tag is cleared through the inherited container field, because this class has no root
        // field of its own.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every ID is accepted and nothing is stored, since this class holds no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
