/*
 * Binds a dialog layout to InputFieldBinding2: a title, a text input layout with its edit text,
 * and cancel and submit ripple views. The root LinearLayout is kept in this class. The public
 * constructor maps the view tree into six slots. The private constructor distributes them, clears
 * the root's tag, registers on the root and marks the binding dirty.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.R;

public class RemarkDialogBindingImpl extends InputFieldBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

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

    public RemarkDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and tvTitle, input_remark, etRemark, rplCancel and rplSubmit at
        // 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RemarkDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The edit text in slot 3 comes first and the title in slot 1 last, so the superclass
        // order, not the slot order, decides each cast.
        super(bindingComponent, root, 0
                , (EditText) bindings[3]
                , (TextInputLayout) bindings[2]
                , (RippleView) bindings[4]
                , (RippleView) bindings[5]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets mDirtyFlags to 1 and requests a rebind. executeBindings only resets
        // it to 0, since this layout has no variables to bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
