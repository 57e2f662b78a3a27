/*
 * Binds a selection list made of a text view and a RecyclerView, with no variables. The
 * constructor gets a three-slot array from mapBindings, passes slots 1 and 2 to ListBinding3 and
 * keeps the RelativeLayout root from slot 0. A dirty flag, guarded by the object's lock, is the
 * only state; invalidateAll sets it and executeBindings clears it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.R;

public class SelectListBinding extends ListBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvSelect, 1);
        viewIds.put(R.id.rv, 2);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public SelectListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 3 covers tvSelect, rv and the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private SelectListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rv (slot 2) is passed before tvSelect (slot 1), following the alphabetical order of the
        // ID names. The two types differ, so a swap here would not compile.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions, so a rebind only resets the flag to 0, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
