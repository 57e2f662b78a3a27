/*
 * Binds a dialog layout with a LinearLayout root, passing its views to InputFormBinding2: a title,
 * a TextInputLayout, an EditText, and cancel and submit ripple buttons. There are no variables or
 * observed fields, so the dirty flag is all the state: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.R;

public class RemarkDialogBinding2 extends InputFormBinding2 {
  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tvTitle, 1);
    viewIds.put(R.id.input_remark, 2);
    viewIds.put(R.id.etRemark, 3);
    viewIds.put(R.id.rplCancel, 4);
    viewIds.put(R.id.rplSubmit, 5);
  }

  private final LinearLayout rootLayout;

  /**
   * Stays -1L until the constructor's invalidateAll sets it to 1L. A value of 0 means up to date.
   */
  private long dirtyFlags = -1L;

  public RemarkDialogBinding2(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root in slot 0 and tvTitle, input_reason's counterpart input_remark,
    // etRemark, rplCancel and rplSubmit in slots 1 to 5 as listed in viewIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
  }

  private RemarkDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes the views in its own order, not slot order: EditText from slot 3,
    // TextInputLayout from slot 2, cancel from slot 4, submit from slot 5 and the title from slot
    // 1.
    super(bindingComponent, root, 0, (EditText) bindings[3], (TextInputLayout) bindings[2], (RippleView) bindings[4], (RippleView) bindings[5], (TextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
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
    // No variables exist, so every id is accepted and the value is ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
