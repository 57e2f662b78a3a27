/*
 * Binds the main frame layout, a content FrameLayout with a navigation progress bar, to
 * ProgressFrameBinding. The root RelativeLayout is held here, and the two children are located by
 * id in one tree walk. After construction a single pass is scheduled, and the dirty flag clears
 * when it runs.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class MainFrameBinding extends ProgressFrameBinding {

    private static final IncludedLayouts includes = null;
    /**
     * The progress bar takes slot 1 and the content frame slot 2; the root sits in slot 0.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.pBarNav, 1);
        viewIds.put(R.id.content_frame, 2);
    }

    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1;

    public MainFrameBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private MainFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The content frame (slot 2) is passed before the progress bar (slot 1) to match the base
        // constructor's parameters.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (ProgressBar) bindings[1]
        );

        rootLayout = (RelativeLayout) bindings[0];
        // Clears the marker tag mapBindings used, after the root reference is stored.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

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
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag before requestRebind ensures the scheduled pass sees pending work.
            mDirtyFlags = 1;

        }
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
