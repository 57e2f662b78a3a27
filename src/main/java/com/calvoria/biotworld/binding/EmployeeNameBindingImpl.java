/*
 * Binds a single-field input layout to InputFieldBinding. mapBindings places the root
 * LinearLayout, the TextInputLayout and its TextInputEditText in a three-slot array, and the
 * constructor passes them on with the edit text first. Binding passes carry no data and only clear
 * the dirty flag that invalidateAll raises.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.R;

public class EmployeeNameBindingImpl extends InputFieldBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.input_emp_name, 1);
    sViewsWithIds.put(R.id.etEmpName, 2);
  }

  private long mDirtyFlags = -1L;

  public EmployeeNameBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Slot 1 is the TextInputLayout and slot 2 the edit text inside it, so the array size is 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private EmployeeNameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextInputEditText) bindings[2]
        , (TextInputLayout) bindings[1]
        , (LinearLayout) bindings[0]
        );
    // The root is reached as inputContainer, the parent field given slot 0.
    this.inputContainer.setTag(null);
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
    // Any id is reported as set; nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
