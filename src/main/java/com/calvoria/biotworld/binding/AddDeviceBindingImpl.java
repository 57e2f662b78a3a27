package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

/**
 * Binds fragment_ess_buy, laid out like fragment_ess_tour: the root LinearLayout at 0, and
 * imgWhiteSpace, imgClose, loTop, tvTitle, tvDetails, rplAddDevice and tvVerify at 1 to 7.
 */
public class AddDeviceBindingImpl extends CardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgWhiteSpace, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.loTop, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvDetails, 5);
        sViewsWithIds.put(R.id.rplAddDevice, 6);
        sViewsWithIds.put(R.id.tvVerify, 7);
    }
    private final android.widget.LinearLayout mboundView0;

    public AddDeviceBindingImpl(androidx.databinding.DataBindingComponent b, View root) {
        // 8 must stay one more than the highest slot, 7.
        this(b, root, ViewDataBinding.mapBindings(b, root, 8, sIncludes, sViewsWithIds));
    }
    private AddDeviceBindingImpl(androidx.databinding.DataBindingComponent b, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so imgClose (slot 2) precedes
        // imgWhiteSpace (slot 1). Each cast must match the layout's view type, or construction
        // throws ClassCastException.
        super(b, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.andexert.library.RippleView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // The root has no base-class field, so it is kept here. Its tag is cleared after mapping.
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
            // No expressions are bound, so a pass only clears the flags.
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
