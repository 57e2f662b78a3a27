/*
 * Connects a time-picker dialog layout to TimePickerDialogBinding5. mapBindings gathers the title,
 * message and label texts, a MyTimePickerNew and two ripples into slots 1 to 6 of a seven-slot
 * array. The constructor casts them into the parent's argument order. Only a dirty flag is
 * tracked, raised by invalidateAll and cleared by executeBindings, since no data is bound.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.MyTimePickerNew;

public class PickerDialogBindingImpl extends TimePickerDialogBinding5 {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvMessage, 2);
    sViewsWithIds.put(R.id.tvLabel, 3);
    sViewsWithIds.put(R.id.timePicker, 4);
    sViewsWithIds.put(R.id.rplCancel, 5);
    sViewsWithIds.put(R.id.rplSubmit, 6);
  }

  private long mDirtyFlags = -1L;

  private final LinearLayout mboundView0;

  public PickerDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private PickerDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent takes the cancel ripple (slot 5), the submit ripple (slot 6) and the picker (slot
    // 4) first, then the label, message and title texts from slots 3, 2 and 1.
    super(bindingComponent, root, 0
        , (RippleView) bindings[5]
        , (RippleView) bindings[6]
        , (MyTimePickerNew) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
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
      // Read under the lock that invalidateAll and executeBindings also hold.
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
    // Answers true for any id without keeping the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
