/*
 * Binds a row with a name text and a tick image. mapBindings fills a three-slot array with the
 * LinearLayout root in slot 0, and all three views go to ImageInfoBinding2, so this class keeps no
 * root field of its own. Its only state is the dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class EmployeeTickBinding extends ImageInfoBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvEmpName, 1);
        viewIds.put(R.id.imgTick, 2);
    }

    public EmployeeTickBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are used: tvEmpName at 1, imgTick at 2 and the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private EmployeeTickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // The tag is cleared through the inherited container field, because this class declares no
        // root field.
        this.container.setTag(null);
        setRootTag(root);
        // Without this call, dirtyFlags would stay at its nonzero initial value, so
        // hasPendingBindings would return true, yet no rebind would ever be requested.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
