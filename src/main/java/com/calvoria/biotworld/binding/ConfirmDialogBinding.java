/*
 * Binds a confirmation dialog with a title and cancel and submit ripples to RippleTextBinding. The
 * root LinearLayout is kept here, since it is not passed to the base class. The constructor chain
 * locates the views, casts them and schedules one pass. After that pass the dirty flag is zero
 * until invalidateAll runs again.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;

public class ConfirmDialogBinding extends RippleTextBinding {

    private static final IncludedLayouts includes = null;
    /**
     * The title takes slot 1, cancel slot 2 and submit slot 3. The root occupies slot 0 and is
     * found through its layout tag.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tvTitle, 1);
        viewIds.put(R.id.rplCancel, 2);
        viewIds.put(R.id.rplSubmit, 3);
    }

    private final LinearLayout contentLayout;
    private long mDirtyFlags = -1;

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));

    }

    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order rather than slot order, so
        // cancel (slot 2) comes before the title (slot 1).
        super(bindingComponent, root, 0
                , (RippleView) bindings[2]
                , (RippleView) bindings[3]
                , (TextView) bindings[1]
        );
        contentLayout = (LinearLayout) bindings[0];
        contentLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flag before requestRebind, so the scheduled pass sees pending
        // work.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
