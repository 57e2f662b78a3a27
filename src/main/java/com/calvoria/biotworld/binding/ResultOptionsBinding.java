/*
 * Binds a dialog-style layout whose views are all found by ID and handed to RippleDialogBinding:
 * two titles, a LinearLayout section, four views under img IDs and two RippleView buttons. The
 * root LinearLayout is kept privately. mapBindings fills ten slots from the ID table, and the
 * private constructor reorders them to suit the superclass parameters. No variables exist, so
 * later calls only update the dirty flag.
 */
package com.calvoria.biotworld.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class ResultOptionsBinding extends com.calvoria.biotworld.binding.RippleDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nine IDs take slots 1 through 9, leaving slot 0 for the root. The constructor's casts fix
     * the type each ID's view must have.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv1, 1);
        sViewsWithIds.put(R.id.tv2, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.img1, 4);
        sViewsWithIds.put(R.id.img2, 5);
        sViewsWithIds.put(R.id.img3, 6);
        sViewsWithIds.put(R.id.img4, 7);
        sViewsWithIds.put(R.id.rplYes, 8);
        sViewsWithIds.put(R.id.rplNo, 9);
    }
    private long mDirtyFlags = -1L;
    
    // views
    private final android.widget.LinearLayout rootLayout;

    public ResultOptionsBinding(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ResultOptionsBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The four img slots (4 to 7) come first. Then come rplNo (9) before rplYes (8), then rv
        // (3), and last the two titles (1, 2). Swapping any two arguments would hand the
        // superclass the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.andexert.library.RippleView) bindings[9]
            , (com.andexert.library.RippleView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared so that only setRootTag's binding reference remains on the root
        // view.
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
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
