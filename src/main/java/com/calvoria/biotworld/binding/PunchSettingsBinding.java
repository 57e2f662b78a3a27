/*
 * Binds a shift dialog holding a header, two labels, two time pickers and a save button.
 * mapBindings fills a seven-slot array, and the constructor casts each slot, tags the root and
 * schedules a rebind. That rebind only clears the dirty flag, since no values are bound from here.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.custom.MyDialogHeader;
import com.calvoria.biotworld.custom.MyTimePickerNew;

import com.calvoria.biotworld.R;

/**
 * Binds dialog_edit_shift: the start and end of a shift, each under its label, and save.
 */
public class PunchSettingsBinding extends TimePickerDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: header 1, start label 2 and picker 3, end label 4 and picker 5, save 6. Slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogHeader, 1);
        sViewsWithIds.put(R.id.tvStart, 2);
        sViewsWithIds.put(R.id.startTimePicker, 3);
        sViewsWithIds.put(R.id.tvEnd, 4);
        sViewsWithIds.put(R.id.endTimePicker, 5);
        sViewsWithIds.put(R.id.rplSave, 6);
    }
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public PunchSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PunchSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: the save button, slot 6, comes second, and the
        // two pickers, slots 3 and 5, come next. Swapping the two MyTimePickerNew slots would
        // compile and put start and end in the wrong fields.
        super(bindingComponent, root, 0
            , (MyDialogHeader) bindings[1]
            , (RippleView) bindings[6]
            , (MyTimePickerNew) bindings[3]
            , (MyTimePickerNew) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so the flag
        // stays set until then.
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
