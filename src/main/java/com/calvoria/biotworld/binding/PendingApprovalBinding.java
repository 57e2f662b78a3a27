/*
 * Binds an approval form to an InputFormBinding base: an edit-mode row with delete and update
 * ripples, a new-mode row with a submit ripple, a message area with status and remark text, and
 * two MyInputField views for pending-at and approved-by. mapBindings fills 14 slots, the root plus
 * 13 mapped IDs, and the private constructor casts each slot and passes it up. No variables or
 * expressions are bound, so the dirty flag, read and written under the instance lock, only tracks
 * whether a pass is pending.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class PendingApprovalBinding extends InputFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow this list; for example inputApprovedBy is slot 12 and tvRemark is slot
     * 13.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loEditMode, 1);
        sViewsWithIds.put(R.id.rplDelete, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.rplUpdate, 4);
        sViewsWithIds.put(R.id.tvUpdate, 5);
        sViewsWithIds.put(R.id.loNewMode, 6);
        sViewsWithIds.put(R.id.rplSubmit, 7);
        sViewsWithIds.put(R.id.tvSubmit, 8);
        sViewsWithIds.put(R.id.loMessage, 9);
        sViewsWithIds.put(R.id.tvStatus, 10);
        sViewsWithIds.put(R.id.inputPendingAt, 11);
        sViewsWithIds.put(R.id.inputApprovedBy, 12);
        sViewsWithIds.put(R.id.tvRemark, 13);
    }
    /**
     * All bits start set, so hasPendingBindings() is true until the first executeBindings().
     */
    private long mDirtyFlags = -1L;

    public PendingApprovalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the 13 mapped IDs plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PendingApprovalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor: the two input fields come first as slots 12
        // and 11, then the four LinearLayouts including the root (slot 0). A shifted index passes
        // the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.calvoria.biotworld.custom.MyInputField) bindings[12]
            , (com.calvoria.biotworld.custom.MyInputField) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (com.andexert.library.RippleView) bindings[2]
            , (com.andexert.library.RippleView) bindings[7]
            , (com.andexert.library.RippleView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // sectionTwo is a superclass field; its tag is cleared before the root is tagged with this
        // binding.
        this.sectionTwo.setTag(null);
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
            // Any nonzero value counts as pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed.
        return false;
    }
}
