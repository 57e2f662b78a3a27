/*
 * Binds a dialog layout whose LinearLayout root holds a TextInputLayout and an EditText, passing
 * all three views to InputLayoutBinding. There are no variables or observed fields, so the dirty
 * flag is all the state: invalidateAll sets it and schedules a rebind, executeBindings clears it,
 * and hasPendingBindings reads it.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.R;

public class ReasonDialogBinding extends InputLayoutBinding {
  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.input_reason, 1);
    viewIds.put(R.id.etReason, 2);
  }

  /**
   * Stays -1L until the constructor's invalidateAll sets it to 1L. A value of 0 means nothing is
   * pending.
   */
  private long dirtyFlags = -1L;

  public ReasonDialogBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root in slot 0, input_reason in slot 1 and etReason in slot 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
  }

  private ReasonDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root from slot 0 goes to the parent. It is reached below as rootLayout, a field this
    // class does not declare itself.
    super(bindingComponent, root, 0, (EditText) bindings[2], (TextInputLayout) bindings[1], (LinearLayout) bindings[0]);
    // Clears the root's tag after mapping. setRootTag then records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every id is accepted and the value is dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
