/*
 * Binds a profile header layout made of nested layouts, a photo, a progress bar, a logout ripple
 * and several text views: seventeen views by ID plus the root, with no data variables. mapBindings
 * fills an eighteen-slot array. The private constructor casts seventeen slots into the
 * superclass's parameter order and keeps the root LinearLayout in mboundView0. The flag methods
 * then track one pending pass: invalidateAll marks it and schedules a rebind, and executeBindings
 * clears it.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.calvoria.biotworld.R;

public class ProfileNotificationBindingImpl extends RelativeListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loNotification, 1);
        sViewsWithIds.put(R.id.loCount, 2);
        sViewsWithIds.put(R.id.loHeader, 3);
        sViewsWithIds.put(R.id.loContent, 4);
        sViewsWithIds.put(R.id.loPhoto, 5);
        sViewsWithIds.put(R.id.imgPhoto, 6);
        sViewsWithIds.put(R.id.waveWater, 7);
        sViewsWithIds.put(R.id.loPhotoName, 8);
        sViewsWithIds.put(R.id.tvImageName, 9);
        sViewsWithIds.put(R.id.tvName, 10);
        sViewsWithIds.put(R.id.tvAcId, 11);
        sViewsWithIds.put(R.id.rplLogout, 12);
        sViewsWithIds.put(R.id.loProgress, 13);
        sViewsWithIds.put(R.id.progressProfile, 14);
        sViewsWithIds.put(R.id.tvProgress, 15);
        sViewsWithIds.put(R.id.loSubscription, 16);
        sViewsWithIds.put(R.id.tvSubscription, 17);
    }

    /**
     * Every bit is set, so any read before invalidateAll() sees pending work. Field initializers run only
     * after super(...) returns, so inside the superclass constructor this field still reads 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProfileNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 is the root plus the seventeen IDs, so index 17 (tvSubscription) is the last slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ProfileNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass order, not ID order: 6 first, then 4, then the seven
        // RelativeLayout slots 2, 3, 1, 5, 8, 13, 16, and slot 7 (waveWater) last as an ImageView.
        // Each cast throws ClassCastException at construction if the inflated view has another
        // type.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.ProgressBar) bindings[14]
                , (com.andexert.library.RippleView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[7]
        );
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // setRootTag(root) and invalidateAll() run last, after every view field has been assigned.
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

    /**
     * Returns true only while some flag bit is set, that is from invalidateAll() until executeBindings() clears it.
     */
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
        // Only clears the flags. With no variables there is no expression to evaluate, so the
        // views keep what the layout gave them.
        synchronized (this) {
            mDirtyFlags = 0x0L;
            return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable ID and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
