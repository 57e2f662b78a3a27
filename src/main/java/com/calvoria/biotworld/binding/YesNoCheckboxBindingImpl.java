/*
 * Data binding for a yes/no dialog with a note, a checkbox and two ripple buttons. mapBindings
 * fills five slots: the root goes in slot 0 and the four id-mapped views in slots 1 to 4. The
 * constructor hands those views to the superclass fields. The layout has no variables, so
 * invalidateAll only sets a dirty flag and executeBindings only clears it.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.custom.CustomCheckbox;

import com.calvoria.biotworld.R;

/**
 * Binds dialog_confirm_gst: whether to add a GST number, with the checkbox and yes and no.
 */
public class YesNoCheckboxBindingImpl extends CheckboxItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings returns. The slot numbers must
        // match the casts in the constructor: for example, chkGst is put in slot 2, and slot 2 is
        // cast to the CustomCheckbox argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNote, 1);
        sViewsWithIds.put(R.id.chkGst, 2);
        sViewsWithIds.put(R.id.rplNo, 3);
        sViewsWithIds.put(R.id.rplYes, 4);
    }
    private final LinearLayout rootLayout;
    /**
     * All bits are set, so hasPendingBindings reports true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public YesNoCheckboxBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the slot count: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private YesNoCheckboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not the slot order: slots 2, 3
        // and 4 come first, then slot 1.
        super(bindingComponent, root, 0
            , (CustomCheckbox) bindings[2]
            , (RippleView) bindings[3]
            , (RippleView) bindings[4]
            , (TextView) bindings[1]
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
        // Any variable id is accepted and none is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
