/*
 * Builds the change-password screen's binding from an inflated view tree. It maps the tagged views
 * and an included toolbar layout into an 18-slot array, then passes each slot, cast to its widget
 * type, to the FormInputBinding constructor. It keeps one dirty-flag word, guarded by the instance
 * lock, that invalidateAll sets and executeBindings clears. executeBindings does nothing else but
 * forward to the included toolbar binding, and hasPendingBindings reports work when either this
 * flag or the toolbar binding is pending.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.R;

public class ChangePasswordBinding extends FormInputBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eighteen slots: index 0 is the root, index 1 the included custom_toolbar layout, and indexes
    // 2 to 17 the ids put below.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    // The include sits inside the view at slot 0 and its binding is stored at slot 1, which the
    // constructor casts to AppBarBinding.
    sIncludes.setIncludes(0, new String[]{"custom_toolbar"}, new int[]{1}, new int[]{R.layout.custom_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.input_current_password, 2);
    sViewsWithIds.put(R.id.etCurrentPassword, 3);
    sViewsWithIds.put(R.id.input_password, 4);
    sViewsWithIds.put(R.id.etPassword, 5);
    sViewsWithIds.put(R.id.loPWStrength, 6);
    sViewsWithIds.put(R.id.imgPW1, 7);
    sViewsWithIds.put(R.id.imgPW2, 8);
    sViewsWithIds.put(R.id.imgPW3, 9);
    sViewsWithIds.put(R.id.imgPW4, 10);
    sViewsWithIds.put(R.id.imgPW5, 11);
    sViewsWithIds.put(R.id.tvPasswordStrength, 12);
    sViewsWithIds.put(R.id.imgInfo, 13);
    sViewsWithIds.put(R.id.input_confirm_password, 14);
    sViewsWithIds.put(R.id.etConfirmPassword, 15);
    sViewsWithIds.put(R.id.rplSubmit, 16);
    sViewsWithIds.put(R.id.tvSubmit, 17);
  }
  @NonNull
  private final ConstraintLayout rootLayout;
  /**
   * Any nonzero value means a rebind is pending. The constructor's invalidateAll replaces this
   * starting value before first use.
   */
  private long mDirtyFlags = -1L;

  public ChangePasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  /**
   * Arguments follow the superclass parameter order, not slot order. For example, slot 15
   * (etConfirmPassword) comes first and slot 3 (etCurrentPassword) second. A slot holding a
   * different widget type throws ClassCastException here.
   */
  private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (EditText) bindings[15]
        , (EditText) bindings[3]
        , (EditText) bindings[5]
        , (ImageView) bindings[13]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (ImageView) bindings[11]
        , (TextInputLayout) bindings[14]
        , (TextInputLayout) bindings[2]
        , (TextInputLayout) bindings[4]
        , (LinearLayout) bindings[6]
        , (RippleView) bindings[16]
        , (AppBarBinding) bindings[1]
        , (TextView) bindings[12]
        , (TextView) bindings[17]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.includedBinding);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  protected void executeBindings() {
    // Flags are cleared before the toolbar's bindings run, so an invalidation that arrives
    // meanwhile sets them again and is not lost.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(includedBinding);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    includedBinding.invalidateAll();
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
