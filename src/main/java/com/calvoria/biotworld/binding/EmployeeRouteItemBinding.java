/*
 * Maps a list-item layout's LinearLayout root and 13 id'd views into ActionCardBinding, among them
 * a Button, photo and phone images and several text views, then tracks one dirty flag for the data
 * binding library. The public constructor fills a 14-slot array via mapBindings. The private one
 * casts slots 1 to 13 into the superclass, keeps slot 0 as rootLayout, stores the binding on the
 * root and marks it dirty. setVariable keeps nothing and no field is observed, so a rebind pass
 * only clears the flag.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmployeeRouteItemBinding extends ActionCardBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.loName, 1);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.loPhoto, 2);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.imgPhoto, 3);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.waveWater, 4);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.tvName, 5);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.tvContact, 6);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.imgPhone, 7);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.lblLocation, 8);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.tvTime, 9);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.tvAddress, 10);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.tvPlaceHolder, 11);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.btnShowRoute, 12);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.tvPlaceHolder2, 13);
    }
    private final LinearLayout rootLayout;

    public EmployeeRouteItemBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the root slot plus 13 ids; index 13 (tvPlaceHolder2) is the highest, so it fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14,
            INCLUDES, VIEWS_WITH_IDS));
    }
    private EmployeeRouteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnShowRoute (slot 12) is first, as the superclass parameters expect, while waveWater
        // (slot 4) is cast only to ImageView and comes last. A cast that does not match the
        // inflated view throws ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[12]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (ImageView) bindings[4]
            );
        // The layout's top element must be a LinearLayout for this cast to succeed.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
                // A plain assignment is used rather than OR-ing, since 0x1 is the only bit in use.
                mDirtyFlags = 0x1L;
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
