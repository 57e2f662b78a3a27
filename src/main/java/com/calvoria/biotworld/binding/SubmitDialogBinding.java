/*
 * Locates a dialog's header, input field, submit RippleView and its TextView, plus the root
 * LinearLayout, and passes all five to DialogFormBinding. The public constructor fills five slots
 * through mapBindings. The private one casts them, tags the root and marks the binding dirty, and
 * executeBindings only clears that mark.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.MyDialogHeader;
import com.calvoria.biotworld.custom.MyInputField;

public class SubmitDialogBinding extends DialogFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    // Maps view ids to their index in the bindings array.
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogHeader, 1);
        sViewsWithIds.put(R.id.input_description, 2);
        sViewsWithIds.put(R.id.rplSubmit, 3);
        sViewsWithIds.put(R.id.tvSubmit, 4);
    }

    private long mDirtyFlags = -1L;


    public SubmitDialogBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Five slots: the root at 0 and the four registered ids at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SubmitDialogBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
                                final Object[] bindings) {
        // The root in slot 0 is passed third, as a LinearLayout, between the input field and the
        // RippleView, to match the superclass parameter order.
        super(bindingComponent, root, 0
                , (MyDialogHeader) bindings[1]
                , (MyInputField) bindings[2]
                , (LinearLayout) bindings[0]
                , (RippleView) bindings[3]
                , (TextView) bindings[4]
        );

        // bodyLayout is an inherited field. It has to be assigned by the superclass constructor
        // before this line, or the setTag call throws NullPointerException.
        this.bodyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Narrows the flags to the one bit this binding uses, then requests a rebind. That rebind
     * reaches executeBindings, which only clears the bit.
     */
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
