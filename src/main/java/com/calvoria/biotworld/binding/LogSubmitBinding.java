/*
 * Holds direct references to the seven views of a device-scan screen, all mapped by id in one pass
 * over the view tree. Unlike the sibling bindings, it extends ViewDataBinding itself and exposes
 * the views as its own public final fields. It carries no variables or observable fields, so its
 * binding cycle only sets and clears one dirty bit.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;

/**
 * Binds activity_add_device_list: a status line with a progress bar while scanning, the list of
 * devices found, and a button that scans again.
 */
public class LogSubmitBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id names a slot in the array mapBindings returns; slot 0 is kept for the root, so
        // the ids take 1 to 6 and the array has 7 entries.
        sViewsWithIds.put(R.id.loStatus, 1);
        sViewsWithIds.put(R.id.pBarScan, 2);
        sViewsWithIds.put(R.id.tvMessage, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.rplScan, 5);
        sViewsWithIds.put(R.id.tvScan, 6);
    }

    public final LinearLayout loScreen;
    public final LinearLayout loStatus;
    public final ProgressBar pBarScan;
    public final TextView tvMessage;
    public final RecyclerView rv;
    public final RippleView rplScan;
    public final TextView tvScan;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    public LogSubmitBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LogSubmitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The slot indices here must match the puts above; moving an id to another slot without
        // changing its cast would throw ClassCastException or hand out the wrong view.
        this.loScreen = (LinearLayout) bindings[0];
        this.loStatus = (LinearLayout) bindings[1];
        this.pBarScan = (ProgressBar) bindings[2];
        this.tvMessage = (TextView) bindings[3];
        this.rv = (RecyclerView) bindings[4];
        this.rplScan = (RippleView) bindings[5];
        this.tvScan = (TextView) bindings[6];
        this.loScreen.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
