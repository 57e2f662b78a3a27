/*
 * Binds a screensaver settings screen that includes a toolbar layout and passes its views to
 * FilterListBinding. The views are a scroll view, a spinner, two MyInputField inputs, a layout, an
 * upload text with a progress bar, a RecyclerView and a save button. The included toolbar has its
 * own binding, so each step is chained to it. invalidateAll invalidates the toolbar before
 * scheduling this rebind, executeBindings runs the toolbar's pending bindings after clearing the
 * local flag, and hasPendingBindings is true if either binding has work.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.MyInputField;
import com.calvoria.biotworld.custom.MySpinner;

public class ScreensaverSettingsBinding extends FilterListBinding {
  private static final IncludedLayouts includes;

  private static final SparseIntArray viewIds;

  static {
    // Eleven slots in all. The include is registered under slot 0, the root, and its binding is
    // placed in slot 1 using R.layout.custom_toolbar. The viewIds entries fill slots 2 to 10.
    includes = new IncludedLayouts(11);
    includes.setIncludes(0, new String[] {"custom_toolbar"}, new int[] {1}, new int[] {R.layout.custom_toolbar});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.scrollView, 2);
    viewIds.put(R.id.spinnerScreensaver, 3);
    viewIds.put(R.id.inputScreenSaverTimeout, 4);
    viewIds.put(R.id.inputScreenSaverChangeTimeout, 5);
    viewIds.put(R.id.loScreensavers, 6);
    viewIds.put(R.id.tvUpload, 7);
    viewIds.put(R.id.pBarUpload, 8);
    viewIds.put(R.id.rv, 9);
    viewIds.put(R.id.rplSave, 10);
  }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public ScreensaverSettingsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIds));
  }

  private ScreensaverSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count. Slot 1 is cast to AppBarBinding because it holds the
    // included layout's binding, not a plain view. The two MyInputField views reach the parent in
    // reverse slot order, 5 before 4.
    super(bindingComponent, root, 1, (MyInputField) bindings[5], (MyInputField) bindings[4], (RelativeLayout) bindings[6], (ProgressBar) bindings[8], (RippleView) bindings[10], (RecyclerView) bindings[9], (NestedScrollView) bindings[2], (MySpinner) bindings[3], (AppBarBinding) bindings[1], (TextView) bindings[7]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping, before the toolbar link and setRootTag.
    this.rootLayout.setTag(null);
    // Links the included toolbar binding to this binding as its container.
    setContainedBinding(subLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
    // Runs after the local flag is cleared, so the toolbar is updated in the same pass.
    ViewDataBinding.executeBindingsOn(subLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    // The included binding is checked only when this binding has nothing pending.
    if(subLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Set to 2L here, not 1L. Any nonzero value keeps hasPendingBindings true until
      // executeBindings clears it.
      this.dirtyFlags = 2L;
    }
    subLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every id is reported as set and the value is dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
