/*
 * Binds an access-type dialog layout to DialogHeaderFormBinding. The layout has a header, a
 * description input, three radio buttons and a submit ripple with its label. The public
 * constructor has the data binding library walk the inflated view tree once. The private
 * constructor then casts each found slot and passes it on. No expressions are bound, so the dirty
 * flag only records whether the scheduled rebind pass has run yet.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.MyDialogHeader;
import com.calvoria.biotworld.custom.MyInputField;

public class AccessDialogBinding extends DialogHeaderFormBinding {

    private static final IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is not listed
     * because the root is found by its layout tag rather than by an id.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.dialogHeader, 1);
        viewIds.put(R.id.input_description, 2);
        viewIds.put(R.id.rdoAccess, 3);
        viewIds.put(R.id.rdoAttendance, 4);
        viewIds.put(R.id.rdoBoth, 5);
        viewIds.put(R.id.rplSubmit, 6);
        viewIds.put(R.id.tvSubmit, 7);
    }

    private long mDirtyFlags = -1;

    public AccessDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The size 8 is one slot for the root plus the seven ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    private AccessDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MyDialogHeader) bindings[1]
                , (MyInputField) bindings[2]
                , (LinearLayout) bindings[0]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[5]
                , (RippleView) bindings[6]
                , (TextView) bindings[7]
        );
        // Clears the marker tag that mapBindings used to locate this view.
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so the views are processed once
        // after inflation.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag to zero is what makes hasPendingBindings report false once the
            // pass has run.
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
