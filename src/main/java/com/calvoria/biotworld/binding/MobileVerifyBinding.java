/*
 * Builds the mobile-verification screen's binding. It maps the inflated tree into an 8-slot array,
 * with the root at index 0 and the seven listed ids at 1 to 7, and passes the slots, cast, to the
 * PhoneInputBinding constructor. There is no included layout, so it registers no contained
 * binding, and its executeBindings only clears the dirty flag. That flag, guarded by the instance
 * lock, is the sole state: invalidateAll sets it and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.calvoria.biotworld.R;

public class MobileVerifyBinding extends PhoneInputBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because the layout includes no other layout.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgLogo, 1);
    sViewsWithIds.put(R.id.ccp, 2);
    sViewsWithIds.put(R.id.etMobileNumber, 3);
    sViewsWithIds.put(R.id.input_email, 4);
    sViewsWithIds.put(R.id.etEmail, 5);
    sViewsWithIds.put(R.id.rplSendOtp, 6);
    sViewsWithIds.put(R.id.tvVerify, 7);
  }
  @NonNull
  private final ConstraintLayout rootLayout;
  private long mDirtyFlags = -1L;

  public MobileVerifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  /**
   * Slots are read in the superclass's parameter order: ccp (2) first, then etEmail (5) before
   * etMobileNumber (3). Both of those are EditText, so swapping 5 and 3 would still compile.
   */
  private MobileVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CountryCodePicker) bindings[2]
        , (EditText) bindings[5]
        , (EditText) bindings[3]
        , (ImageView) bindings[1]
        , (TextInputLayout) bindings[4]
        , (RippleView) bindings[6]
        , (TextView) bindings[7]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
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
