/*
 * Maps a dialog layout's LinearLayout root, a header, two divider views and three RippleView rows
 * into DialogButtonsBinding2, and keeps one dirty flag for the data binding library. The public
 * constructor has mapBindings fill a 7-slot array. The private one hands slots 1 to 6 to the
 * superclass, keeps slot 0 as dialogRoot, stores the binding on the root and marks it dirty.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.custom.MyDialogHeader;

public class DeviceDialogBinding extends DialogButtonsBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Slots 1 to 6 are used here; slot 0 stays free for the root, which is why the array size
        // below is 7.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.dialogHeader, 1);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.rplChangeName, 2);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.dividerDeviceName, 3);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.rplChangeSSID, 4);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.dividerSSIDPassword, 5);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.rplDelete, 6);
    }
    private final LinearLayout dialogRoot;

    public DeviceDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
            INCLUDES, VIEWS_WITH_IDS));
    }
    private DeviceDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The dividers in slots 3 and 5 are cast only to View, so any view class fits them; the 0
        // means no fields are observed.
        super(bindingComponent, root, 0
            , (MyDialogHeader) bindings[1]
            , (View) bindings[3]
            , (View) bindings[5]
            , (RippleView) bindings[2]
            , (RippleView) bindings[4]
            , (RippleView) bindings[6]
            );
        this.dialogRoot = (LinearLayout) bindings[0];
        // This must follow mapBindings, which has already read the tags; afterwards setRootTag
        // links this binding to root.
        this.dialogRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1;

    // clears the dirty flags
    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    // true while changes are pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // marks the binding dirty
    @Override
    public void invalidateAll() {
        // The write happens under the lock because Java does not guarantee that a write to a
        // non-volatile long is atomic.
        synchronized(this) {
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
