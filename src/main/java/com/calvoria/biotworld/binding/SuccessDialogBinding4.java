/*
 * Maps a layout's LinearLayout root, an image, a RippleView and two text views into
 * ListItemBinding2, and keeps one dirty flag for the data binding library. The public constructor
 * fills a 5-slot array via mapBindings. The private one casts all five slots into the superclass,
 * root included, then tags the root and marks the binding dirty.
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

public class SuccessDialogBinding4 extends ListItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.rplLogout, 1);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.gifSuccess, 2);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.tvTitle, 3);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.tvText, 4);
    }

    public SuccessDialogBinding4(DataBindingComponent bindingComponent, View root) {
        // 5 is the root slot plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
            INCLUDES, VIEWS_WITH_IDS));
    }
    private SuccessDialogBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout from slot 0 goes in second place, after gifSuccess (slot 2), which
        // is cast to ImageView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (RippleView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // container is held by the superclass; clearing its tag comes before setRootTag, which
        // attaches this binding to root.
        this.container.setTag(null);
        setRootTag(root);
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
        // true comes back for any id even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
