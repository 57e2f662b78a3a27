/*
 * Maps a list layout's ConstraintLayout root into SpinnerListBinding along with a MySpinner, a
 * divider, a top LinearLayout, a refresh layout, a RecyclerView, two text views and a
 * DeviceWhiteSpace, and tracks one dirty flag for the data binding library. The public constructor
 * fills a 9-slot array via mapBindings. The private one hands slots 1 to 8 up, keeps slot 0 as
 * rootLayout, stores the binding on the root and marks it dirty.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvoria.biotworld.custom.DeviceWhiteSpace;
import com.calvoria.biotworld.custom.MySpinner;

public class YearListBinding2 extends SpinnerListBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.spinnerYear, 1);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.viewWhiteSpace, 2);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.loScreen, 3);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.divider1, 4);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.loTop, 5);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.rv, 6);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.tvNote, 7);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.tvNoDataFound, 8);
    }
    private final ConstraintLayout rootLayout;

    public YearListBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
            INCLUDES, VIEWS_WITH_IDS));
    }
    private YearListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // divider1 (slot 4) is cast only to View and goes first, while spinnerYear (slot 1) lands
        // fifth as a MySpinner. The 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (MySpinner) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (DeviceWhiteSpace) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // This runs after mapBindings has finished reading tags; setRootTag then ties this binding
        // to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first hasPendingBindings() call after construction returns true.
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
            // Only tests for nonzero, so which bit invalidateAll() sets does not matter here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // marks the binding dirty
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted without its value being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no field change triggers a rebind.
        return false;
    }
}
