/*
 * Binds an inflated card layout to its views. The static id table tells mapBindings which six
 * child views to collect, and the private constructor casts them into CardItemBinding2 and
 * schedules a first pass. Nothing is bound from data, so the remaining methods only move
 * mDirtyFlags between nonzero (pending) and 0 (done), under the instance lock.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;

public class AddDeviceBindingImpl2 extends CardItemBinding2 {
  private static final IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take slots
   * 1 to 6.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgWhiteSpace, 1);
    sViewsWithIds.put(R.id.loTop, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tvDetails, 4);
    sViewsWithIds.put(R.id.rplAddDevice, 5);
    sViewsWithIds.put(R.id.tvVerify, 6);
  }

  /**
   * Starting at -1 sets every bit, so hasPendingBindings reports true until executeBindings first
   * runs.
   */
  private long mDirtyFlags = -1L;

  private final ConstraintLayout mboundView0;

  public AddDeviceBindingImpl2(DataBindingComponent bindingComponent, View root) {
    // The size 7 is one more than the highest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private AddDeviceBindingImpl2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[2]
        , (RippleView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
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
