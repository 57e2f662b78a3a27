/*
 * Binds a settings row whose LinearLayout root holds two sections. One is a switch section with a
 * RippleView and Switch, description text and start/end time texts; the other is a location
 * section with an image. All ten views, root included, go to SettingsRowBinding. The ID table
 * decides slots 1 to 9, and the constructor reorders them into the superclass parameter order. No
 * variables exist, so later methods only manage rebinding state.
 */
package com.calvoria.biotworld.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class SwitchRowBinding3 extends com.calvoria.biotworld.binding.SettingsRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loSwitch, 1);
        sViewsWithIds.put(R.id.rplAction, 2);
        sViewsWithIds.put(R.id.switchAction, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.tvTimeStart, 5);
        sViewsWithIds.put(R.id.tvTimeEnd, 6);
        sViewsWithIds.put(R.id.loLocation, 7);
        sViewsWithIds.put(R.id.tvLocation, 8);
        sViewsWithIds.put(R.id.imgReason, 9);
    }
    private long mDirtyFlags = -1L;

    public SwitchRowBinding3(DataBindingComponent bindingComponent, android.view.View root) {
        // Ten slots: the root in slot 0 and the nine IDs in slots 1 to 9. An ID missing from the
        // layout leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SwitchRowBinding3(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Argument order differs from slot numbers: imgReason (9) and loLocation (7) lead, the
        // root (0) is third, and the two time views arrive with end (6) before start (5).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.andexert.library.RippleView) bindings[2]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
        );
        this.contentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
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

    /**
     * There is nothing to write to the views, so clearing the flags is all a rebind does here.
     */
    @Override
    protected void executeBindings() {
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
