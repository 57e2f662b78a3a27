/*
 * Binds a RelativeLayout root that includes one other layout. mapBindings stores the root in slot
 * 0 and the included layout's binding in slot 1, and this binding keeps that child.
 * executeBindings, hasPendingBindings and invalidateAll each handle their own flag and then the
 * child's.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.calvoria.biotworld.R;

public class MainContentBindingImpl extends ContainerBinding3 {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(2);
    // Slot 0 includes content_layout, whose binding is placed in slot 1.
    sIncludes.setIncludes(0, new String[] {"content_layout"}, new int[] {1}, new int[] {R.layout.content_layout});
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  private final ToolbarScreenBinding mboundView1;

  public MainContentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private MainContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        );
    this.container.setTag(null);
    this.mboundView1 = (ToolbarScreenBinding) bindings[1];
    // Makes this binding the child's container, so a rebind the child requests goes through this
    // binding.
    setContainedBinding(this.mboundView1);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView1);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if the child still has work, even when this binding's own flag is 0.
    if (mboundView1.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    mboundView1.invalidateAll();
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
