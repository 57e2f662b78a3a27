/*
 * Creates the binding for a tappable row. A static table gives four view ids the slots 1 to 4, and
 * mapBindings fills a five-slot array with the root in slot 0. ButtonRowBinding2 receives the four
 * child views, while the root LinearLayout stays in the private mboundView0. The layout has no
 * variables, so mDirtyFlags only records whether a rebind is pending.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

@SuppressWarnings("unchecked")
public class RippleRowBindingImpl extends ButtonRowBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots: rpl 1, loRow 2, tvTitle 3, imgArrow 4. With the root in slot 0, that gives the
        // array size of 5 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rpl, 1);
        sViewsWithIds.put(R.id.loRow, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.imgArrow, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RippleRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RippleRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in ButtonRowBinding2's parameter order, not slot order: imgArrow (4),
        // loRow (2), rpl (1), tvTitle (3).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.andexert.library.RippleView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root is not handed to the superclass. It is kept here to clear its tag before
        // setRootTag stores this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Lowers the all-ones initial value of mDirtyFlags to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is all a rebind does, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field marks the binding dirty.
        return false;
    }
}
