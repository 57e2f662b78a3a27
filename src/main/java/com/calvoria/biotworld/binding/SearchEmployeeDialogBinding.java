/*
 * Binds a dialog layout with a header, an employee search view, a date picker, a spinner, an input
 * field and a footer. mapBindings fills a seven-slot array, and the private constructor casts the
 * slots for EmployeeSearchDialogBinding. The dirty-flag overrides drive a rebind cycle that
 * updates no view. There is no separate root field: the root LinearLayout from slot 0 goes to the
 * parent, and its tag is cleared through container.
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
import com.calvoria.biotworld.custom.MySpinner;
import com.calvoria.biotworld.custom.SearchEmployeeView;

public class SearchEmployeeDialogBinding extends EmployeeSearchDialogBinding{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, every bit set, so the binding reports pending work even before invalidateAll
     * narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public SearchEmployeeDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the six ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchEmployeeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero tracked fields. The root LinearLayout in bindings[0] is handed up as an ordinary
        // view argument, and the footer, bindings[6], is passed first.
        super(bindingComponent, root, 0
                , (MyDialogFooter) bindings[6]
                , (MyDialogHeader) bindings[1]
                , (MyDatePickerNew) bindings[3]
                , (LinearLayout) bindings[0]
                , (MyInputField) bindings[5]
                , (SearchEmployeeView) bindings[2]
                , (MySpinner) bindings[4]
        );
        // Clears the tag on container; setRootTag then stores this binding on the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogHeader, 1);
        sViewsWithIds.put(R.id.searchEmployeeView, 2);
        sViewsWithIds.put(R.id.dpFrom, 3);
        sViewsWithIds.put(R.id.spinnerQty, 4);
        sViewsWithIds.put(R.id.reasonField, 5);
        sViewsWithIds.put(R.id.dialogFooter, 6);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view changes.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, but none is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any change, since no fields are observed.
        return false;
    }
}
