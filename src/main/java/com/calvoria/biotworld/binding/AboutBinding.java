/*
 * Maps the views of the about layout to public fields and binds no data, so each binding pass only
 * clears the dirty flag. The root sits at index 0 of the array that mapBindings fills, and each id
 * in sViewsWithIds gives the index of its view.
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
import com.calvoria.biotworld.R;

/**
 * Binds fragment_about_new: the app's icon, name and version, and one row each for About Us,
 * Privacy Policy, Terms of Use and Disclaimer.
 */
public class AboutBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Each index must match the cast in the private constructor; the array is 8 long, for the root
     * and the seven ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgLogo, 1);
        sViewsWithIds.put(R.id.tvAppName, 2);
        sViewsWithIds.put(R.id.tvVersion, 3);
        sViewsWithIds.put(R.id.rplAboutUs, 4);
        sViewsWithIds.put(R.id.rplPrivacyPolicy, 5);
        sViewsWithIds.put(R.id.rplTermsOfUse, 6);
        sViewsWithIds.put(R.id.rplDisclaimer, 7);
    }

    public final LinearLayout loAbout;
    public final ImageView imgLogo;
    public final TextView tvAppName;
    public final TextView tvVersion;
    public final RippleView rplAboutUs;
    public final RippleView rplPrivacyPolicy;
    public final RippleView rplTermsOfUse;
    public final RippleView rplDisclaimer;

    /**
     * It is −1 until the constructor calls invalidateAll, which sets 1, and executeBindings resets
     * it to 0, so hasPendingBindings stays true until the first binding pass.
     */
    private long mDirtyFlags = -1;

    public AboutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.loAbout = (LinearLayout) bindings[0];
        this.imgLogo = (ImageView) bindings[1];
        this.tvAppName = (TextView) bindings[2];
        this.tvVersion = (TextView) bindings[3];
        this.rplAboutUs = (RippleView) bindings[4];
        this.rplPrivacyPolicy = (RippleView) bindings[5];
        this.rplTermsOfUse = (RippleView) bindings[6];
        this.rplDisclaimer = (RippleView) bindings[7];
        this.loAbout.setTag(null);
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
        // No variable is declared here; any id is reported as set and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }
}
