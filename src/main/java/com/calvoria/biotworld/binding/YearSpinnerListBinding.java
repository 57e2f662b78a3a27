/*
 * Binds a refreshable list with a year spinner, a top row, a RecyclerView and two text views, and
 * no variables. mapBindings fills a seven-slot array; slots 1 to 6 go to RefreshableListBinding,
 * and the ConstraintLayout root in slot 0 stays here. invalidateAll sets the dirty flag to 1 and
 * requests a rebind, executeBindings clears it, and hasPendingBindings is true only while the flag
 * is nonzero.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.MySpinner;

public class YearSpinnerListBinding extends RefreshableListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slots 1 to 6 come from this table, and slot 0 is the root.
        viewIds.put(R.id.loScreen, 1);
        viewIds.put(R.id.spinnerYear, 2);
        viewIds.put(R.id.loTop, 3);
        viewIds.put(R.id.rv, 4);
        viewIds.put(R.id.tvNoDataFound, 5);
        viewIds.put(R.id.tvNote, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public YearSpinnerListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 7 is six mapped IDs plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private YearSpinnerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // spinnerYear (slot 2) is the fourth argument because the arguments follow the
        // alphabetical order of the ID names. tvNoDataFound and tvNote, in slots 5 and 6, are both
        // TextView, so trading their places would still compile.
        super(bindingComponent, root, 0
            , (SwipeRefreshLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (MySpinner) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's inflation tag is cleared before setRootTag stores this binding on the same
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
