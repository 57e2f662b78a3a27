/*
 * Wires a duration dialog layout to DurationPickerBinding. mapBindings collects the title, the
 * picker container, the MyDurationPicker and the cancel and submit ripples into a six-slot array.
 * The constructor casts them into the parent in its own argument order. The binding has no data,
 * so it only tracks whether a pass is pending, using one flag shared by executeBindings,
 * hasPendingBindings and invalidateAll.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.MyDurationPicker;

public class DurationPickerBindingImpl extends DurationPickerBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.rlDuration, 2);
    sViewsWithIds.put(R.id.durationPicker, 3);
    sViewsWithIds.put(R.id.rplCancel, 4);
    sViewsWithIds.put(R.id.rplSubmit, 5);
  }

  private long mDirtyFlags = -1L;

  private final LinearLayout mboundView0;

  public DurationPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DurationPickerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 must hold a MyDurationPicker in the layout, or this cast throws ClassCastException
    // when the binding is created.
    super(bindingComponent, root, 0
        , (MyDurationPicker) bindings[3]
        , (RelativeLayout) bindings[2]
        , (RippleView) bindings[4]
        , (RippleView) bindings[5]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Resetting to 0 is the whole pass; no view is updated here.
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
    // Reports true for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
