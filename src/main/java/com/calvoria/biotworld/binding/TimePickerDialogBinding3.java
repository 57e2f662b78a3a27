/*
 * Binds a dialog layout with a TimePicker, a cancel ripple view and two linear layouts, under a
 * RelativeLayout root that this class keeps. mapBindings supplies six slots, and five are cast
 * into the parent's fields. Then the root's tag is cleared, the binding is attached to the root
 * and a rebind is requested. There are no variables, so a rebind just resets the dirty flag.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;

public class TimePickerDialogBinding3 extends TimePickerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loMain, 1);
        sViewsWithIds.put(R.id.tp_mes, 2);
        // Ids map to slots 1 to 5, so adding one here also means raising the 6 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.rplCancel1, 3);
        sViewsWithIds.put(R.id.loOK, 4);
        sViewsWithIds.put(R.id.loCancel, 5);
    }

    public TimePickerDialogBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TimePickerDialogBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the parent's: loCancel (5), loMain (1), loOK (4), the cancel ripple (3) and
        // the picker (2).
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (RippleView) bindings[3]
                , (TimePicker) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // This is done under the lock so hasPendingBindings sees the cleared flag.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
