/*
 * Binds a month-and-year list layout: a ConstraintLayout root with a spacer, a month picker, a
 * SwipeRefreshLayout wrapping a list, a RecyclerView and two text views. mapBindings fills eight
 * slots, and the private constructor forwards slots 1–7 to the parent, clears the root tag and
 * stores the binding on the root. There are no variables or observed fields. A dirty flag set by
 * invalidateAll and cleared by executeBindings is the only state.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class MonthYearListBindingImpl extends MonthYearListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        includes = null;
        // Slot 0 is the root and the seven ids take 1 to 7, so eight slots are requested.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.viewWhiteSpace, 1);
        viewsWithIds.put(R.id.monthPicker, 2);
        viewsWithIds.put(R.id.loScreen, 3);
        viewsWithIds.put(R.id.loList, 4);
        viewsWithIds.put(R.id.rv, 5);
        viewsWithIds.put(R.id.tvNoDataFound, 6);
        viewsWithIds.put(R.id.tvInfo, 7);
    }

    public MonthYearListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private MonthYearListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameter order differs from slot order: loList in slot 4 is first,
        // viewWhiteSpace in slot 1 is last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.calvoria.biotworld.custom.MonthYearPickerNew) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.calvoria.biotworld.custom.DeviceWhiteSpace) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit means a full rebind; requestRebind schedules the pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the lock that guards every write to it.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, the pass only resets the flag.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and ignored, since no variables are declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
