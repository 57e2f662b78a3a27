/*
 * Binds a login form layout to LoginFormBinding. The id table maps nine views to slots 1 to 9: the
 * logo, the error text, two text input layouts with their edit texts, and three ripples.
 * mapBindings fills a ten-slot array, and the constructor casts the views into the parent. There
 * is no bound data, so the dirty flag only tells whether a pass has run since the last
 * invalidateAll.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.R;

public class LoginBindingImpl extends LoginFormBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgLogo, 1);
    sViewsWithIds.put(R.id.tvWrongCode, 2);
    sViewsWithIds.put(R.id.input_email, 3);
    sViewsWithIds.put(R.id.etEmail, 4);
    // The resource id name is input_passsword. Renaming it in the layout alone would leave slot 5
    // empty, and the cast in the constructor would then yield null.
    sViewsWithIds.put(R.id.input_passsword, 5);
    sViewsWithIds.put(R.id.etPassword, 6);
    sViewsWithIds.put(R.id.rplLogin, 7);
    sViewsWithIds.put(R.id.rplForgot, 8);
    sViewsWithIds.put(R.id.rplSignUp, 9);
  }

  private long mDirtyFlags = -1L;

  private final ConstraintLayout mboundView0;

  public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private LoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Ripples go in as forgot, login and sign-up, taken from slots 8, 7 and 9. The order follows
    // the parent constructor, not the slot numbers.
    super(bindingComponent, root, 0
        , (EditText) bindings[4]
        , (EditText) bindings[6]
        , (ImageView) bindings[1]
        , (TextInputLayout) bindings[3]
        , (TextInputLayout) bindings[5]
        , (RippleView) bindings[8]
        , (RippleView) bindings[7]
        , (RippleView) bindings[9]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
