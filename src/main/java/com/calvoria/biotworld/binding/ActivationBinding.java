/*
 * Binds a layout with a RelativeLayout root to its eleven inner views by looking each view up once
 * and passing it to GifHeaderBinding. The public constructor maps the views into an array, and the
 * private constructor casts each slot to its widget type. There are no binding variables or
 * observed fields, so the dirty flag is the only state. invalidateAll sets the flag and schedules
 * a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;

import pl.droidsonroids.gif.GifImageView;

public class ActivationBinding extends GifHeaderBinding {
  /**
   * No other layouts are included, so mapBindings finds views only through viewIds.
   */
  private static final IncludedLayouts includes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings builds. Slots 1 to 11 follow this
   * table, and slot 0 holds the root.
   */
  private static final SparseIntArray viewIds;

  private final RelativeLayout rootLayout;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.loMain, 1);
    viewIds.put(R.id.etKey, 2);
    viewIds.put(R.id.rplActivate, 3);
    viewIds.put(R.id.loSuccess, 4);
    viewIds.put(R.id.gifSuccess, 5);
    viewIds.put(R.id.tvTitle, 6);
    viewIds.put(R.id.tvText, 7);
    viewIds.put(R.id.loFailure, 8);
    viewIds.put(R.id.imgError, 9);
    viewIds.put(R.id.tvError, 10);
    viewIds.put(R.id.rplRetry, 11);
  }

  /**
   * Starts at -1L and becomes 1L when invalidateAll runs at the end of the constructor. A value of
   * 0 means no rebind is pending.
   */
  private long dirtyFlags = -1L;

  public ActivationBinding(DataBindingComponent bindingComponent, View root) {
    // Asks for 12 slots: the root in slot 0 plus the 11 ids listed in viewIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIds));
  }

  private ActivationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers must match viewIds, so etKey is slot 2 and rplRetry is slot 11. The parent
    // takes the views in its own parameter order, not in slot order.
    super(bindingComponent, root, 0, (EditText) bindings[2], (GifImageView) bindings[5], (ImageView) bindings[9], (LinearLayout) bindings[8], (LinearLayout) bindings[1], (LinearLayout) bindings[4], (RippleView) bindings[3], (RippleView) bindings[11], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[6]);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's tag once mapping is done. setRootTag then records this binding on the root
    // view so it can be found from that view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is bound from variables, so a rebind only resets the flag, under the same lock
      // that invalidateAll uses.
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
    // There are no variables, so every id is reported as set and the value is dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
