/*
 * Binds a camera preview layout whose only looked-up view is the PreviewView. mapBindings fills a
 * two-slot array with the root and view_finder, and the constructor hands both to CameraBinding
 * before scheduling a first pass. The other methods keep one dirty flag, set by invalidateAll and
 * cleared by executeBindings.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.calvoria.biotworld.R;

public class CameraPreviewBindingImpl extends CameraBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_finder, 1);
  }

  private long mDirtyFlags = -1L;

  public CameraPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Size 2 covers slot 0 for the root and slot 1 for view_finder.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CameraPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (PreviewView) bindings[1]
        );
    // The root arrives as rootLayout, so its tag is cleared through that parent field.
    this.rootLayout.setTag(null);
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
    // Accepts every variable id and reports success.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
