/*
 * Concrete binding on CardRowBinding for a card row with an ImageView, a LinearLayout root, a
 * RippleView and five TextViews. The public constructor has mapBindings gather eight views by the
 * static id-to-index map, and the private constructor casts each slot for the superclass. A long
 * of change flags under the instance lock tracks pending work: invalidateAll() sets it and
 * requests a rebind, executeBindings() clears it, and hasPendingBindings() tests it. No view
 * values are written in the pass.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;

public class TimeRangeItemBindingImpl extends CardRowBinding  {

    private static final IncludedLayouts bindingIncludes;
    private static final SparseIntArray viewIdToIndex;

    private long changeFlags;


    public TimeRangeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are eight slots: index 0 plus the seven ids mapped to 1 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, bindingIncludes, viewIdToIndex));
    }
    private TimeRangeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is not array order. The image is at 7, the root at 0 and the ripple at
        // 1, then the TextViews at 4, 3, 6, 2 and 5, which by the id map are duration, end time,
        // location, start time and type.
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[0]
                , (RippleView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        // Starts with every bit set, so hasPendingBindings() reports pending changes before anything has run.
        this.changeFlags = -1L;
        this.layoutItem.setTag(null);
        setRootTag(root);
        // invalidateAll() narrows the flags to 1, so a new binding still counts as changed.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.changeFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.changeFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.changeFlags = 0L;
        }
    }

    // view id -> index in the bindings array
    static {
        bindingIncludes = null;
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.rpl, 1);
        viewIdToIndex.put(R.id.tvStartTime, 2);
        viewIdToIndex.put(R.id.tvEndTime, 3);
        viewIdToIndex.put(R.id.tvDuration, 4);
        viewIdToIndex.put(R.id.tvType, 5);
        viewIdToIndex.put(R.id.tvLocation, 6);
        viewIdToIndex.put(R.id.imgReason, 7);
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
