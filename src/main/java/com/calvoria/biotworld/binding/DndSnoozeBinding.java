/*
 * Connects a layout with eight id-bearing views to RippleListItemBinding. The public constructor
 * has mapBindings collect the inflated tree into a view array, and the private one casts each slot
 * and passes it up. The layout binds no variables or observable fields, so executeBindings only
 * clears dirtyFlags. invalidateAll sets that flag and asks for a rebind, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class DndSnoozeBinding extends RippleListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is kept for the
    // root, so ids start at 1, and the highest slot, 8, gives the array size of 9 used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loMain, 1);
    sViewsWithIds.put(R.id.imgLogo, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.rplDND, 4);
    sViewsWithIds.put(R.id.rplSnooze, 5);
    sViewsWithIds.put(R.id.rplEnd, 6);
    sViewsWithIds.put(R.id.tvStartEnd, 7);
    sViewsWithIds.put(R.id.loCancel, 8);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public DndSnoozeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's tree and returns 9 slots: the root at 0 and each view listed in
    // sViewsWithIds at its mapped index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DndSnoozeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order, so slot 2 goes first and
    // slot 8 second. Each cast must match the view type in the layout, or construction fails with
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[1]
        , (com.andexert.library.RippleView) bindings[4]
        , (com.andexert.library.RippleView) bindings[6]
        , (com.andexert.library.RippleView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on the root view, so the
    // view can be traced back to its binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty so the first frame runs executeBindings once, even though nothing
    // is bound.
    invalidateAll();
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0x0L;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // With a local field count of 0, bit 0x1 is the only flag. Any nonzero value keeps
      // hasPendingBindings true until executeBindings clears it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout declares no variables. The id and value are ignored, and true is returned for
    // any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no field change ever marks this binding dirty.
    return false;
  }
}
