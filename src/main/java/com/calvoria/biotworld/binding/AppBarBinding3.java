/*
 * Binds a toolbar screen with a RelativeLayout root. It looks up the app bar, a card, the toolbar,
 * its title and a container once, then passes them to ToolbarScreenBinding. There are no variables
 * or observed fields, so the dirty flag is all the state: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.calvoria.biotworld.R;

public class AppBarBinding3 extends ToolbarScreenBinding {
  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.appbar, 1);
    viewIds.put(R.id.cardv_toolbar, 2);
    viewIds.put(R.id.toolbar, 3);
    viewIds.put(R.id.toolbar_title, 4);
    viewIds.put(R.id.container, 5);
  }

  /**
   * Stays -1L until the constructor's invalidateAll sets it to 1L. A value of 0 means the binding
   * is up to date.
   */
  private long dirtyFlags = -1L;

  public AppBarBinding3(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root in slot 0 and the five ids from viewIds in slots 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
  }

  private AppBarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // This class keeps no root field of its own. The root from slot 0 goes to the parent as the
    // RelativeLayout argument and is reached below as toolbarLayout.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (CardView) bindings[2], (LinearLayout) bindings[5], (RelativeLayout) bindings[0], (Toolbar) bindings[3], (TextView) bindings[4]);
    // Clears the root's tag after mapping. setRootTag then records this binding on the root view.
    this.toolbarLayout.setTag(null);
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
