/*
 * Binds a dialog layout to DatePickerDialogBinding: a header, an input field, two date pickers, a
 * second input field and a footer. The public constructor maps seven slots. The private
 * constructor casts them by index into the superclass, then clears the root's tag, attaches the
 * binding to the root view and marks it dirty. No variables or observable fields are tracked, so
 * the only state is the dirty flag guarded by the object's lock.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.MyDatePickerNew;
import com.calvoria.biotworld.custom.MyDialogFooter;
import com.calvoria.biotworld.custom.MyDialogHeader;
import com.calvoria.biotworld.custom.MyInputField;

public class ResignDialogBindingImpl extends DatePickerDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 1 to 6. Slot 0 is the root LinearLayout, passed on as loContent.
        sViewsWithIds.put(R.id.dialogHeader, 1);
        sViewsWithIds.put(R.id.inputEmployee, 2);
        sViewsWithIds.put(R.id.dpResign, 3);
        sViewsWithIds.put(R.id.dpRelieve, 4);
        sViewsWithIds.put(R.id.reasonField, 5);
        sViewsWithIds.put(R.id.dialogFooter, 6);
    }

    private long mDirtyFlags = -1L;

    public ResignDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the six ids in sViewsWithIds plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ResignDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters here. dpRelieve (slot 4) is passed before dpResign (slot 3), and both are
        // MyDatePickerNew, so swapping them would compile yet put each picker in the other's
        // field.
        super(bindingComponent, root, 0
                , (MyDialogFooter) bindings[6]
                , (MyDialogHeader) bindings[1]
                , (MyDatePickerNew) bindings[4]
                , (MyDatePickerNew) bindings[3]
                , (MyInputField) bindings[2]
                , (LinearLayout) bindings[0]
                , (MyInputField) bindings[5]
        );
        // loContent is the root from slot 0. Its tag is cleared before the binding is attached to
        // the root.
        loContent.setTag(null);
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, so the views keep whatever state other code set on
        // them directly.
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
