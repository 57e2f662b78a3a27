/*
 * Binds a payment-choice layout, a title, two radio buttons and cancel and submit ripples, to a
 * RadioOptionBinding base. mapBindings fills 6 slots with the root in slot 0, kept here as a
 * LinearLayout, and the mapped views in slots 1 to 5. No expressions are bound, so invalidateAll()
 * and executeBindings() only set and clear the dirty flag under the instance lock.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class PaymentOptionBinding extends RadioOptionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * For example rdoRazorpay is slot 2 and rdoGoogle is slot 3; the constructor passes them as
     * bindings[3] then bindings[2].
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.rdoRazorpay, 2);
        sViewsWithIds.put(R.id.rdoGoogle, 3);
        sViewsWithIds.put(R.id.rplCancel, 4);
        sViewsWithIds.put(R.id.rplSubmit, 5);
    }
    /**
     * -1 sets every bit, so the binding counts as dirty until executeBindings() runs.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;

    public PaymentOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the 5 mapped IDs plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PaymentOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the superclass's: rdoGoogle, rdoRazorpay, rplCancel, rplSubmit,
        // tvTitle. Reordering the layout IDs changes the slots and breaks these casts.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (com.andexert.library.RippleView) bindings[4]
            , (com.andexert.library.RippleView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The cast requires a LinearLayout root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
            // Sets one bit; any nonzero value reads as pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }
}
