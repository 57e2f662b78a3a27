/*
 * Binds a card layout with a ripple, a link row and three text views, and no variables.
 * mapBindings fills a six-slot array, and the constructor passes all six views, root included, to
 * InfoCardBinding without keeping a root field. invalidateAll sets the dirty flag to 1 and
 * requests a rebind, and executeBindings only clears it.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;

public class PurchasePlanBinding extends InfoCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // rpl, loLink, tvDuration, tvPrice and tvTrial fill slots 1 to 5, and the root takes slot
        // 0.
        viewIds.put(R.id.rpl, 1);
        viewIds.put(R.id.loLink, 2);
        viewIds.put(R.id.tvDuration, 3);
        viewIds.put(R.id.tvPrice, 4);
        viewIds.put(R.id.tvTrial, 5);
    }

    public PurchasePlanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private PurchasePlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root (slot 0) is the second argument, after loLink (slot 2). Both are LinearLayout,
        // so swapping them would compile, as would any swap among the three TextViews in slots 3
        // to 5.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (RippleView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // This runs after the root's inflation tag has been cleared through the cast on the array,
        // so the root ends up tagged with this binding.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
