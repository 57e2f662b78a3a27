/*
 * Binds a screen that includes a toolbar layout and passes its views to CardActionBinding: an info
 * image, a bottom text, a container and two clickable cards. The included toolbar has its own
 * binding, so each step is chained to it. invalidateAll invalidates the toolbar before scheduling
 * this rebind, and executeBindings runs the toolbar's pending bindings after clearing the local
 * flag. hasPendingBindings reports true if either binding still has work.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;

public class BleFaceBinding extends CardActionBinding {
  private static final IncludedLayouts includes;

  private static final SparseIntArray viewIds;

  static {
    // Nine slots in all. The include is registered under slot 0, the root, and its binding is
    // placed in slot 1 using R.layout.custom_toolbar. The viewIds entries fill slots 2 to 8.
    includes = new IncludedLayouts(9);
    includes.setIncludes(0, new String[] {"custom_toolbar"}, new int[] {1}, new int[] {R.layout.custom_toolbar});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.imgInfo, 2);
    viewIds.put(R.id.tvBottom, 3);
    viewIds.put(R.id.loContainer, 4);
    viewIds.put(R.id.loBle, 5);
    viewIds.put(R.id.rplBle, 6);
    viewIds.put(R.id.loFace, 7);
    viewIds.put(R.id.rplFace, 8);
  }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public BleFaceBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
  }

  private BleFaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count. Slot 1 is cast to AppBarBinding because mapBindings stores
    // the included layout's binding there, not a plain view.
    super(bindingComponent, root, 1, (ImageView) bindings[2], (CardView) bindings[5], (LinearLayout) bindings[4], (CardView) bindings[7], (RippleView) bindings[6], (RippleView) bindings[8], (AppBarBinding) bindings[1], (TextView) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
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
      // Set to 2L here, not 1L. Any nonzero value makes hasPendingBindings return true until
      // executeBindings clears it.
      this.dirtyFlags = 2L;
    }
    subLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every id is reported as set and the value is ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
