/*
 * Binds a dialog layout with hour and minute NumberPickers to NumberPickerDialogBinding.
 * mapBindings puts the RelativeLayout root in slot 0 and collects the main container, both
 * pickers, a cancel ripple and the OK and cancel layouts into slots 1 to 6. The constructor casts
 * them into the parent's argument order and requests a first pass; no data is bound.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;

public class TimePickerBindingImpl extends NumberPickerDialogBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loMain, 1);
    sViewsWithIds.put(R.id.np_hh, 2);
    sViewsWithIds.put(R.id.np_mm, 3);
    sViewsWithIds.put(R.id.rplCancel1, 4);
    sViewsWithIds.put(R.id.loOK, 5);
    sViewsWithIds.put(R.id.loCancel, 6);
  }

  /**
   * Begins with all bits set, so a binding counts as pending until its first pass.
   */
  private long mDirtyFlags = -1L;

  private final RelativeLayout mboundView0;

  public TimePickerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private TimePickerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent takes loCancel (slot 6), loMain (1) and loOK (5), then np_hh (2), np_mm (3) and
    // rplCancel1 (4).
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[5]
        , (NumberPicker) bindings[2]
        , (NumberPicker) bindings[3]
        , (RippleView) bindings[4]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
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
    // Any id is accepted and reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
