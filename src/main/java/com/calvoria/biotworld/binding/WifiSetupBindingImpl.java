/*
 * Data binding for a layout with no variables or expressions. The constructor maps the root
 * LinearLayout, registers this binding on the root view and marks it dirty. executeBindings only
 * clears that flag, so a rebind changes no view.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

/**
 * Binds activity_change_ssid, whose views the screen looks up by id: the dialog header, the
 * nearby networks, the SSID and the password twice, and submit.
 */
public class WifiSetupBindingImpl extends PlainScreenBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Left empty, so mapBindings collects only the root, into slot 0 of a one-slot array.
        sViewsWithIds = new SparseIntArray();
    }
    private final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so the binding counts as pending from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public WifiSetupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private WifiSetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange never has a field to handle.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The long flag is only read or written under this lock, so hasPendingBindings never sees
        // a half-written value.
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
    public boolean setVariable(int variableId, Object variable) {
        // With no layout variables, any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so this only marks the binding clean; hasPendingBindings returns false
        // from here until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
