/*
 * Binds a list screen to ListWithSpinnerBinding: a swipe-refresh area, a top row with a spinner, a
 * message, a scroll view, a RecyclerView, an empty-state text and an included toolbar layout.
 * Construction maps ten slots, keeps the root ConstraintLayout here and attaches the nested
 * binding held in loader. Each lifecycle call also reaches that nested binding. Invalidating,
 * checking for pending work and executing bindings all forward to loader after handling this
 * object's own dirty flag.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.DeviceWhiteSpace;
import com.calvoria.biotworld.custom.MySpinnerNew;

public class ListScreenBindingImpl2 extends ListWithSpinnerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The included custom_toolbar goes inside the view at slot 0, and its binding takes slot
        // 1. That is why the id slots below start at 2.
        sIncludes.setIncludes(0, new String[]{"custom_toolbar"}, new int[]{1}, new int[]{R.layout.custom_toolbar});
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loScreen, 2);
        sViewsWithIds.put(R.id.loTop, 3);
        sViewsWithIds.put(R.id.spinnerType, 4);
        sViewsWithIds.put(R.id.lblMessage, 5);
        sViewsWithIds.put(R.id.viewWhiteSpace, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.tvNoDataFound, 9);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ListScreenBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0, the include at 1 and eight ids at 2 to 9. The same count sizes
        // the IncludedLayouts above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ListScreenBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1, where the layouts here without an include pass 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[5]
                , (SwipeRefreshLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[8]
                , (ScrollView) bindings[7]
                , (MySpinnerNew) bindings[4]
                , (AppBarBinding) bindings[1]
                , (TextView) bindings[9]
                , (DeviceWhiteSpace) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers loader as a binding contained in this one.
        setContainedBinding(loader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included toolbar counts as pending for the whole screen.
        if (loader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is binary 10, and any nonzero value makes hasPendingBindings true.
            mDirtyFlags = 2L;
        }
        // Invalidates the nested binding too, so both are rebound on the next pass.
        loader.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pass right after this binding's own flag is cleared.
        ViewDataBinding.executeBindingsOn(loader);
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
