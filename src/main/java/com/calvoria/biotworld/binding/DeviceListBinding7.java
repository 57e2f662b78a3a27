/*
 * Binds a device list layout that has no variables. The constructor asks mapBindings for a
 * seven-slot array of the inflated views, hands six of them to DeviceListBinding6 and keeps the
 * root itself. The only state is the dirty flag: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings later clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.DeviceWhiteSpace;

public class DeviceListBinding7 extends DeviceListBinding6 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Keys are layout IDs and values are slots in the array that mapBindings returns. The
        // slots run from 1 to 6 because slot 0 holds the root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.viewWhiteSpace, 1);
        viewIds.put(R.id.loScreen, 2);
        viewIds.put(R.id.lblMessage, 3);
        viewIds.put(R.id.lblTitle, 4);
        viewIds.put(R.id.rv, 5);
        viewIds.put(R.id.tvNoDataFound, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public DeviceListBinding7(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 7 is the six mapped IDs plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private DeviceListBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the alphabetical order of the ID names, not the slot order. Slots 3
        // and 4 are both TextView, so exchanging them would still compile and silently swap
        // lblMessage and lblTitle.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (SwipeRefreshLayout) bindings[2]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[6]
            , (DeviceWhiteSpace) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's inflation tag is cleared before setRootTag stores this binding on the same
        // view.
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
     * Nothing is evaluated here. Clearing the flag is all a rebind does, and afterwards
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
