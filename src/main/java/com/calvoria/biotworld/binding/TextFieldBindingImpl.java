/*
 * Binds a field layout to SpinnerInputBinding: a text input layout with its edit text, an arrow
 * image and a CusSpinner. mapBindings produces five slots. Slot 0 is the root ConstraintLayout,
 * handed to the superclass as loRoot, and slots 1 to 4 follow sViewsWithIds. After construction a
 * rebind stays pending until executeBindings clears the dirty flag.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.CusSpinner;

public class TextFieldBindingImpl extends SpinnerInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_text, 1);
        sViewsWithIds.put(R.id.etText, 2);
        sViewsWithIds.put(R.id.imgArrow, 3);
        sViewsWithIds.put(R.id.spinnerMain, 4);
    }

    private long mDirtyFlags = -1L;

    public TextFieldBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus input_text, etText, imgArrow and spinnerMain.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TextFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects the edit text, arrow, input layout, root and spinner in that
        // order, so the indexes run 2, 3, 1, 0, 4.
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[2]
                , (ImageView) bindings[3]
                , (TextInputLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (CusSpinner) bindings[4]
        );
        // loRoot holds bindings[0], so this clears the root's tag before setRootTag attaches the
        // binding there.
        loRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Any nonzero value marks work as pending, and 1 is the only bit this layout uses.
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
