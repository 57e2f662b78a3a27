/*
 * Locates the five id'd views of a remark dialog and its root LinearLayout. It passes the five,
 * cast to EditText, TextInputLayout, two RippleViews and TextView, to InputFieldBinding3.
 * Construction marks the binding dirty, and executeBindings only clears that mark because nothing
 * is bound to the views.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.R;

public class RemarkDialogBinding extends InputFieldBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;
    // Maps view ids to their index in the bindings array.
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.input_remark, 2);
        sViewsWithIds.put(R.id.etRemark, 3);
        sViewsWithIds.put(R.id.rplCancel, 4);
        sViewsWithIds.put(R.id.rplSubmit, 5);
    }
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public RemarkDialogBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Six slots: slot 0 is the root and slots 1 to 5 come from the id map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RemarkDialogBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
                                final Object[] bindings) {
        // Arguments follow the superclass parameter order. Slot 3 (etRemark) comes before slot 2
        // (input_remark), and slot 1 (tvTitle) comes last. A cast that does not match the inflated
        // view throws ClassCastException.
        super(bindingComponent, root, 0
                , (EditText) bindings[3]
                , (TextInputLayout) bindings[2]
                , (RippleView) bindings[4]
                , (RippleView) bindings[5]
                , (TextView) bindings[1]
        );
        // The superclass does not receive the root, so this class holds it and clears its tag
        // itself.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings(){
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
