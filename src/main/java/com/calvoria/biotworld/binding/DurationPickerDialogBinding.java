/*
 * Binds a dialog with three NumberPickers, each inside its own LinearLayout, plus main, OK and
 * cancel layouts and a ripple cancel view. mapBindings fills an 11-slot array from the static
 * viewIds table. The private constructor casts the slots and passes them to the parent in the
 * parent's parameter order. The layout has no variables, so dirtyFlags only records whether the
 * pass scheduled by invalidateAll is still pending.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class DurationPickerDialogBinding extends NumberPickerDialogBinding2  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.loMain, 1);
        viewIds.put(R.id.lo_hh, 2);
        viewIds.put(R.id.np_hh, 3);
        viewIds.put(R.id.lo_mm, 4);
        viewIds.put(R.id.np_mm, 5);
        viewIds.put(R.id.lo_ss, 6);
        viewIds.put(R.id.np_ss, 7);
        viewIds.put(R.id.rplCancel1, 8);
        viewIds.put(R.id.loOK, 9);
        viewIds.put(R.id.loCancel, 10);
    }
    private long dirtyFlags = -1L;
    // views
    private final RelativeLayout rootLayout;

    public DurationPickerDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIds));
    }
    private DurationPickerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three NumberPickers sit in slots 3, 5 and 7, beside their layouts in slots 2, 4 and
        // 6, and they are passed as the seventh to ninth arguments.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.NumberPicker) bindings[3]
                , (android.widget.NumberPicker) bindings[5]
                , (android.widget.NumberPicker) bindings[7]
                , (com.andexert.library.RippleView) bindings[8]
        );
        // Slot 0 is the root; if the layout's root is not a RelativeLayout, this cast throws
        // ClassCastException.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The layout has no variables, so binding only clears the dirty flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    /**
     * @return {@code true} while the dirty flags are set, i.e. after {@link #invalidateAll()}
     * and before the next {@link #executeBindings()}.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Setting 1 rather than -1 still reads as pending, since hasPendingBindings only tests for
        // nonzero.
        synchronized(this) {
            dirtyFlags = 0x1L;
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
        // With nothing observed, returning false asks for no rebind when a field changes.
        return false;
    }
}
