/*
 * Concrete binding for a form screen with a toolbar include, several TextViews, three RippleViews
 * and an EditText with its TextInputLayout. The constructor maps the view tree into a
 * fourteen-slot array, passes the views to FormBinding2 and calls invalidateAll. executeBindings
 * clears the dirty flags and runs the toolbar binding, while hasPendingBindings checks both.
 * setVariable and onFieldChange keep no state.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.R;

public class FeedbackBinding extends FormBinding2 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are fourteen slots. Slot 0 is the root ConstraintLayout, slot 1 is the
        // custom_toolbar binding included under it, and slots 2 to 13 are the views listed below
        // by ID.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"custom_toolbar"},
                new int[]{1},
                new int[]{R.layout.custom_toolbar});
        // Each ID maps to a fixed slot. For example, etFeedback lands in bindings[12], which the
        // constructor passes first to FormBinding2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvQuestion, 2);
        sViewsWithIds.put(R.id.tvAnswer, 3);
        sViewsWithIds.put(R.id.loBottom, 4);
        sViewsWithIds.put(R.id.loYesNo, 5);
        sViewsWithIds.put(R.id.tvQue, 6);
        sViewsWithIds.put(R.id.rplYes, 7);
        sViewsWithIds.put(R.id.rplNo, 8);
        sViewsWithIds.put(R.id.loSuggestion, 9);
        sViewsWithIds.put(R.id.tvQue1, 10);
        sViewsWithIds.put(R.id.inputFeedback, 11);
        sViewsWithIds.put(R.id.etFeedback, 12);
        sViewsWithIds.put(R.id.rplSubmit, 13);
    }

    private final ConstraintLayout mContainer;

    private long mDirtyFlags = -1;
    public FeedbackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (EditText) bindings[12]
                , (TextInputLayout) bindings[11]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[5]
                , (RippleView) bindings[8]
                , (RippleView) bindings[13]
                , (RippleView) bindings[7]
                , (AppBarBinding) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
        );
        // Root slot 0 is kept in mContainer. Clearing its tag removes the marker that the mapping
        // pass read, and setRootTag then tags the root with this binding.
        this.mContainer = (ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        // Marks this binding as the container of the toolbar binding, so the included binding
        // knows its parent.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind. The toolbar is invalidated too before
            // requestRebind schedules the pass.
            mDirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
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
