/*
 * Binds a screen holding a device spinner, two finger panels each with an image and ripple
 * targets, a card area with guidelines and a BleCard view, and five face image slots with delete
 * icons, all reached by id with no values bound to them. The public constructor collects 43 view
 * slots with mapBindings, the private one casts 42 of them for the superclass and keeps slot 0 as
 * the root, then invalidateAll schedules a rebind whose executeBindings only clears the dirty
 * flag.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class FingerprintFaceBinding extends BleCardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to the array slot the private constructor reads; slots run 1 to 42 with slot 0
     * reserved for the root, which is why mapBindings is asked for 43. Adding a view means a new
     * slot here, a larger count and a new cast argument, and the superclass constructor must
     * accept it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.spinnerDevice, 1);
        sViewsWithIds.put(R.id.loContent, 2);
        sViewsWithIds.put(R.id.lbl1, 3);
        sViewsWithIds.put(R.id.loFinger1, 4);
        sViewsWithIds.put(R.id.loLeft, 5);
        sViewsWithIds.put(R.id.imgFinger1, 6);
        sViewsWithIds.put(R.id.rplFinger1, 7);
        sViewsWithIds.put(R.id.rplDelete1, 8);
        sViewsWithIds.put(R.id.imgDelete1, 9);
        sViewsWithIds.put(R.id.lbl2, 10);
        sViewsWithIds.put(R.id.loFinger2, 11);
        sViewsWithIds.put(R.id.loRight, 12);
        sViewsWithIds.put(R.id.imgFinger2, 13);
        sViewsWithIds.put(R.id.rplFinger2, 14);
        sViewsWithIds.put(R.id.rplDelete2, 15);
        sViewsWithIds.put(R.id.imgDelete2, 16);
        sViewsWithIds.put(R.id.tvBottom, 17);
        sViewsWithIds.put(R.id.chkBle, 18);
        sViewsWithIds.put(R.id.loCardOld, 19);
        sViewsWithIds.put(R.id.imgTagActive, 20);
        sViewsWithIds.put(R.id.tvTag, 21);
        sViewsWithIds.put(R.id.loCard, 22);
        sViewsWithIds.put(R.id.guide_margin_top, 23);
        sViewsWithIds.put(R.id.guide_margin_bottom, 24);
        sViewsWithIds.put(R.id.bleCard, 25);
        sViewsWithIds.put(R.id.chkFace, 26);
        sViewsWithIds.put(R.id.loFaceImages, 27);
        sViewsWithIds.put(R.id.loImgFront, 28);
        sViewsWithIds.put(R.id.imgFront, 29);
        sViewsWithIds.put(R.id.imgDeleteFront, 30);
        sViewsWithIds.put(R.id.loImgLeft, 31);
        sViewsWithIds.put(R.id.imgLeft, 32);
        sViewsWithIds.put(R.id.imgDeleteLeft, 33);
        sViewsWithIds.put(R.id.loImgRight, 34);
        sViewsWithIds.put(R.id.imgRight, 35);
        sViewsWithIds.put(R.id.imgDeleteRight, 36);
        sViewsWithIds.put(R.id.loImgTop, 37);
        sViewsWithIds.put(R.id.imgTop, 38);
        sViewsWithIds.put(R.id.imgDeleteTop, 39);
        sViewsWithIds.put(R.id.loImgBottom, 40);
        sViewsWithIds.put(R.id.imgBottom, 41);
        sViewsWithIds.put(R.id.imgDeleteBottom, 42);
    }
    // views
    private final RelativeLayout rootLayout;

    public FingerprintFaceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FingerprintFaceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, grouped by type, not slot order: slot
        // 25, bleCard, comes first, guide_margin_bottom at 24 precedes guide_margin_top at 23, and
        // the fifteen ImageViews run 41, 9, 16 and onward. Each slot from 1 to 42 appears exactly
        // once. A slot given to the wrong type fails its cast at runtime with ClassCastException,
        // but two views of the same type swapped here, such as imgFinger1 at 6 and imgFinger2 at
        // 13, would bind silently to each other's fields.
        super(bindingComponent, root, 0
            , (com.calvoria.biotworld.custom.BleCard) bindings[25]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.andexert.library.RippleView) bindings[8]
            , (com.andexert.library.RippleView) bindings[15]
            , (com.andexert.library.RippleView) bindings[7]
            , (com.andexert.library.RippleView) bindings[14]
            , (com.calvoria.biotworld.custom.MySpinner) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            );
        // Slot 0 is the root view; its tag is cleared, and setRootTag then attaches this binding
        // to root so it can be found from the view.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Set to -1 after the superclass constructor returns and overwritten to 1 by invalidateAll at
     * the end of the constructor; any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
            mDirtyFlags = 0L;
        }
    }

    /**
     * Stores nothing and returns true for any variableId and value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, since the superclass was given a local field count of
     * 0, so changes are never reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
