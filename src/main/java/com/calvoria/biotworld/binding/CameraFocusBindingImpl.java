/*
 * Attaches a camera screen layout to ToolbarBinding. mapBindings gathers six views by id plus the
 * root into a seven-slot array, and the constructor passes all of them, root included, to the
 * parent. With no bound data, executeBindings only clears the dirty flag that the constructor's
 * invalidateAll set, and hasPendingBindings reads that flag under the same lock.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.calvoria.biotworld.R;

public class CameraFocusBindingImpl extends ToolbarBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ibFocus, 1);
    sViewsWithIds.put(R.id.viewTop, 2);
    sViewsWithIds.put(R.id.viewBottom, 3);
    sViewsWithIds.put(R.id.camera_switch_button, 4);
    sViewsWithIds.put(R.id.camera_capture_button, 5);
    sViewsWithIds.put(R.id.tvBlink, 6);
  }

  private long mDirtyFlags = -1L;

  public CameraFocusBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CameraFocusBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root ConstraintLayout in slot 0 goes in as the parent's third view argument, which this
    // class then reaches as toolbar. There is no separate root field here.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[5]
        , (ImageButton) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[6]
        , (View) bindings[3]
        , (View) bindings[2]
        );
    // Clears the root's layout tag through that field before setRootTag stores this binding on the
    // root.
    this.toolbar.setTag(null);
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
