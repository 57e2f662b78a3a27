/*
 * Binds a searchable list dialog: a ConstraintLayout root with a top bar (header, cancel and done
 * ripples), a SearchView, a select-all CheckBox, an empty-result TextView, a RecyclerView and a
 * submit ripple with its label. mapBindings fills eleven slots, and the private constructor
 * forwards slots 1–10 to the parent in the parent's order, clears the root tag and stores the
 * binding on the root. With no variables or observed fields, only a dirty flag changes.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class SearchListDialogBindingImpl extends SearchListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        includes = null;
        // The highest index is 10, so mapBindings is asked for eleven slots, with slot 0 the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.loTop, 1);
        viewsWithIds.put(R.id.dialogHeader, 2);
        viewsWithIds.put(R.id.rplCancel, 3);
        viewsWithIds.put(R.id.rplDone, 4);
        viewsWithIds.put(R.id.searchView, 5);
        viewsWithIds.put(R.id.chkSelectAll, 6);
        viewsWithIds.put(R.id.tvNoEmpFound, 7);
        viewsWithIds.put(R.id.rv, 8);
        viewsWithIds.put(R.id.rplSubmit, 9);
        viewsWithIds.put(R.id.tvSubmit, 10);
    }

    public SearchListDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private SearchListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the parent's, not the slots': chkSelectAll from slot 6 leads and tvSubmit from
        // slot 10 ends.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (com.calvoria.biotworld.custom.MyDialogHeader) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.andexert.library.RippleView) bindings[3]
            , (com.andexert.library.RippleView) bindings[4]
            , (com.andexert.library.RippleView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.SearchView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that located the root during mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 requests a full rebind; requestRebind schedules it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is checked under the lock that guards its writes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, as there are no expressions to evaluate.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set and nothing is stored, since no variables exist.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observed fields, a field change never causes a rebind.
        return false;
    }
}
