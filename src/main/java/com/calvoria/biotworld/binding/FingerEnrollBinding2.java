/*
 * Binds a large enrollment layout to a BleDeviceBinding base: a device spinner, two finger slots
 * with delete ripples, a card with BLE and face check boxes, five face-image slots (front, left,
 * right, top, bottom) each with a delete image, and two help overlays with "got it" ripples. The
 * public constructor has mapBindings fill 48 slots; the private one casts 47 of them into the
 * superclass and keeps the root, slot 0, in its own field. No variables or expressions are bound,
 * so the binding cycle is only the dirty flag being set by invalidateAll() and cleared by
 * executeBindings(), both under the instance lock.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FingerEnrollBinding2 extends BleDeviceBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each ID maps to its slot; for example imgDeleteBottom is slot 44 and rplGotItBottom is slot
     * 46, both used by the constructor below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calvoria.biotworld.R.id.scrollView, 1);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.spinnerDevice, 2);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.loContent, 3);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.lbl1, 4);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.loFinger1, 5);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.loLeft, 6);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.imgFinger1, 7);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.rplFinger1, 8);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.rplDelete1, 9);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.imgDelete1, 10);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.lbl2, 11);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.loFinger2, 12);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.loRight, 13);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.imgFinger2, 14);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.rplFinger2, 15);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.rplDelete2, 16);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.imgDelete2, 17);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.tvBottom, 18);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.chkBle, 19);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.loCard, 20);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.guide_margin_top, 21);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.guide_margin_bottom, 22);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.bleCard, 23);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.chkFace, 24);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.viewGrey, 25);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.tvHelp, 26);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.rplGotIt, 27);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.imgBracket, 28);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.loFaceImages, 29);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.loImgFront, 30);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.imgFront, 31);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.imgDeleteFront, 32);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.loImgLeft, 33);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.imgLeft, 34);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.imgDeleteLeft, 35);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.loImgRight, 36);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.imgRight, 37);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.imgDeleteRight, 38);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.loImgTop, 39);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.imgTop, 40);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.imgDeleteTop, 41);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.loImgBottom, 42);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.imgBottom, 43);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.imgDeleteBottom, 44);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.imgBracketBottom, 45);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.rplGotItBottom, 46);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.tvHelpBottom, 47);
    }
    /**
     * -1 marks all bits dirty, so hasPendingBindings() returns true before the first executeBindings().
     */
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout rootLayout2;

    public FingerEnrollBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 48 is the 47 mapped IDs plus slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FingerEnrollBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor rather than slot order, grouped by view
        // type: the ImageView run starts with slot 43 (imgBottom), and viewGrey (slot 25) comes
        // last as a RelativeLayout. A shifted index passes the wrong view or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.calvoria.biotworld.custom.BleCard) bindings[23]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.andexert.library.RippleView) bindings[9]
            , (com.andexert.library.RippleView) bindings[16]
            , (com.andexert.library.RippleView) bindings[8]
            , (com.andexert.library.RippleView) bindings[15]
            , (com.andexert.library.RippleView) bindings[27]
            , (com.andexert.library.RippleView) bindings[46]
            , (android.widget.ScrollView) bindings[1]
            , (com.calvoria.biotworld.custom.MySpinner) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[47]
            , (android.widget.RelativeLayout) bindings[25]
            );
        // Slot 0 must be a RelativeLayout or this cast fails; the field is named rootLayout2 and
        // kept in this class.
        this.rootLayout2 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag so the next line can store this binding there.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // The first invalidateAll() makes sure a pass is scheduled even though no expressions are bound.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock invalidateAll() writes it with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Only one dirty bit is used here, so any nonzero value counts as pending in hasPendingBindings().
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings() to run later instead of at once.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, so a variable set here has no effect on
        // views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never asks for a rebind.
        return false;
    }
}
