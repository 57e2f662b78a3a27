/*
 * Concrete binding for a dialog form with a header, a SearchEmployeeView, a date picker, two input
 * fields and a footer inside a LinearLayout root. The constructor maps the views into a seven-slot
 * array, passes them to DialogFormBinding2 and calls invalidateAll. With no include, variable or
 * observable field, executeBindings only clears the dirty flags, and hasPendingBindings only
 * reports them.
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
import com.calvoria.biotworld.custom.SearchEmployeeView;

public class HoursFormBinding extends DialogFormBinding2 {

    /**
     * This is null because the layout includes no other layouts, so mapBindings resolves views
     * only through the ID table below.
     */
    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dialogHeader, 1);
        sViewsWithIds.put(R.id.searchEmployeeView, 2);
        sViewsWithIds.put(R.id.dpFrom, 3);
        sViewsWithIds.put(R.id.inputHours, 4);
        sViewsWithIds.put(R.id.reasonField, 5);
        sViewsWithIds.put(R.id.dialogFooter, 6);
    }

    private long mDirtyFlags = -1;
    public HoursFormBinding(DataBindingComponent bindingComponent, View root) {
        // There are seven slots. Slot 0 is the root LinearLayout, and slots 1 to 6 follow the IDs
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HoursFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. bindings[0], the root, is passed in as the container, so the
        // superclass holds it.
        super(bindingComponent, root, 0
                , (MyDialogFooter) bindings[6]
                , (MyDialogHeader) bindings[1]
                , (MyDatePickerNew) bindings[3]
                , (MyInputField) bindings[4]
                , (LinearLayout) bindings[0]
                , (MyInputField) bindings[5]
                , (SearchEmployeeView) bindings[2]
        );
        // container is the superclass field set from bindings[0], so its tag can only be cleared
        // after super has stored it.
        this.container.setTag(null);
        setRootTag(root);
        // This leaves the flags nonzero, so a rebind is pending from the start until
        // executeBindings resets them.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
            mDirtyFlags = 0x1L;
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
