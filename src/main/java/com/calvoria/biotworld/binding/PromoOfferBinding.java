/*
 * Locates the 33 id'd views of a promo layout and its RelativeLayout root. It passes the 33 views,
 * cast to their widget types, to GifFormBinding and keeps the root in its own field. The public
 * constructor fills the slot array through mapBindings, and the private one casts the slots, tags
 * the root and marks the binding dirty. executeBindings writes nothing to the views and only
 * clears that mark, because no variables or observable fields are bound.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;

import pl.droidsonroids.gif.GifImageView;

public class PromoOfferBinding extends GifFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Filled once in the static block below. mapBindings reads it to learn which slot each id'd
     * view goes in.
     */
    private static final SparseIntArray sViewsWithIds;

    // Maps view ids to their index in the bindings array.
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loUser, 1);
        sViewsWithIds.put(R.id.imgGenericBg, 2);
        sViewsWithIds.put(R.id.viewOfferDetails, 3);
        sViewsWithIds.put(R.id.imgOfferDetails, 4);
        sViewsWithIds.put(R.id.tvExpiryDate, 5);
        sViewsWithIds.put(R.id.tvPromocode, 6);
        sViewsWithIds.put(R.id.tvPromoDetails, 7);
        sViewsWithIds.put(R.id.chkPromoCode, 8);
        sViewsWithIds.put(R.id.rplSkip, 9);
        sViewsWithIds.put(R.id.rplApply, 10);
        sViewsWithIds.put(R.id.loGeneric, 11);
        sViewsWithIds.put(R.id.etKey, 12);
        sViewsWithIds.put(R.id.rplActivate, 13);
        sViewsWithIds.put(R.id.loInfo, 14);
        sViewsWithIds.put(R.id.viewOfferDetailsGeneric, 15);
        sViewsWithIds.put(R.id.imgOfferDetailsGeneric, 16);
        sViewsWithIds.put(R.id.tvExpiryDateGeneric, 17);
        sViewsWithIds.put(R.id.tvPromoDetailsGeneric, 18);
        sViewsWithIds.put(R.id.chkPromoCodeGeneric, 19);
        sViewsWithIds.put(R.id.rplSkipGeneric, 20);
        sViewsWithIds.put(R.id.rplApplyGeneric, 21);
        sViewsWithIds.put(R.id.loSuccess, 22);
        sViewsWithIds.put(R.id.gifSuccess, 23);
        sViewsWithIds.put(R.id.tvTitle, 24);
        sViewsWithIds.put(R.id.tvText, 25);
        sViewsWithIds.put(R.id.loFailure, 26);
        sViewsWithIds.put(R.id.imgError, 27);
        sViewsWithIds.put(R.id.tvError, 28);
        sViewsWithIds.put(R.id.rplRetry, 29);
        sViewsWithIds.put(R.id.loOfferDetails, 30);
        sViewsWithIds.put(R.id.loTop, 31);
        sViewsWithIds.put(R.id.tvOfferDetails, 32);
        sViewsWithIds.put(R.id.rplGotIt, 33);
    }

    private final RelativeLayout rootLayout;
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x1. Either value
     * counts as pending.
     */
    private long mDirtyFlags = -1L;

    public PromoOfferBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 34 slots: the root at 0 plus the 33 ids registered at 1 to 33.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private PromoOfferBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
                              final Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, the first argument is slot 8 (chkPromoCode) cast to TextView, and the third is
        // slot 12 (etKey) as EditText. Each of slots 1 to 33 is passed exactly once. A cast that
        // does not match the class of the inflated view throws ClassCastException while the
        // binding is built.
        super(bindingComponent, root, 0
                , (TextView) bindings[8]
                , (TextView) bindings[19]
                , (EditText) bindings[12]
                , (GifImageView) bindings[23]
                , (ImageView) bindings[27]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[16]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[14]
                , (RelativeLayout) bindings[30]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[1]
                , (RippleView) bindings[13]
                , (RippleView) bindings[10]
                , (RippleView) bindings[21]
                , (RippleView) bindings[33]
                , (RippleView) bindings[29]
                , (RippleView) bindings[9]
                , (RippleView) bindings[20]
                , (TextView) bindings[28]
                , (TextView) bindings[5]
                , (TextView) bindings[17]
                , (TextView) bindings[32]
                , (TextView) bindings[7]
                , (TextView) bindings[18]
                , (TextView) bindings[6]
                , (TextView) bindings[25]
                , (TextView) bindings[24]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[15]
        );
        // The root is not passed to the superclass, so it is kept here and its tag is cleared here
        // rather than there.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the data binding library can find it from that
        // view later.
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so the first frame runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings(){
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
        // The 0 passed to the superclass constructor registers no observable fields. Returning
        // false here means no field change ever marks this binding dirty.
        return false;
    }
}
