/*
 * Connects a screen layout that includes a toolbar layout to MainListScreenBinding. The public
 * constructor lets mapBindings collect the root, the included toolbar binding and 21 id-bearing
 * views into a 23-slot array, and the private constructor casts each slot and passes it up.
 * headerBar is registered as contained, and executeBindings, hasPendingBindings and invalidateAll
 * each forward to it, so the toolbar binds, reports and invalidates together with the screen. The
 * screen itself binds no variables, so its own pass only clears its dirty flag.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PendingAppsBinding extends MainListScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // the custom_toolbar layout is included as binding 1 under the root view
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    // IncludedLayouts is sized 23, the same slot count later given to mapBindings. Slot 1 is kept
    // for the include, which is why the plain view ids start at 2.
    sIncludes.setIncludes(0, new String[] {"custom_toolbar"},new int[] {1},new int[] {com.calvoria.biotworld.R.layout.custom_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a fixed slot from 2 to 22, and the constructor reads views from exactly
    // these slots. Changing a number here needs the same change in the cast list there.
    sViewsWithIds.put(com.calvoria.biotworld.R.id.loScreen, 2);
    sViewsWithIds.put(com.calvoria.biotworld.R.id.loTop, 3);
    sViewsWithIds.put(com.calvoria.biotworld.R.id.loTitle, 4);
    sViewsWithIds.put(com.calvoria.biotworld.R.id.imgRed, 5);
    sViewsWithIds.put(com.calvoria.biotworld.R.id.tvCount, 6);
    sViewsWithIds.put(com.calvoria.biotworld.R.id.tvAppName, 7);
    sViewsWithIds.put(com.calvoria.biotworld.R.id.loContent, 8);
    sViewsWithIds.put(com.calvoria.biotworld.R.id.loRow, 9);
    sViewsWithIds.put(com.calvoria.biotworld.R.id.chkAll, 10);
    sViewsWithIds.put(com.calvoria.biotworld.R.id.tvName, 11);
    sViewsWithIds.put(com.calvoria.biotworld.R.id.viewCol1, 12);
    sViewsWithIds.put(com.calvoria.biotworld.R.id.tvCol1, 13);
    sViewsWithIds.put(com.calvoria.biotworld.R.id.viewCol2, 14);
    sViewsWithIds.put(com.calvoria.biotworld.R.id.tvCol2, 15);
    sViewsWithIds.put(com.calvoria.biotworld.R.id.viewCol3, 16);
    sViewsWithIds.put(com.calvoria.biotworld.R.id.tvCol3, 17);
    sViewsWithIds.put(com.calvoria.biotworld.R.id.tvReason, 18);
    sViewsWithIds.put(com.calvoria.biotworld.R.id.rvPendingAppList, 19);
    sViewsWithIds.put(com.calvoria.biotworld.R.id.loBottom, 20);
    sViewsWithIds.put(com.calvoria.biotworld.R.id.rplReject, 21);
    sViewsWithIds.put(com.calvoria.biotworld.R.id.rplApprove, 22);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public PendingAppsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns 23 slots: the root at 0, the included toolbar's binding at 1, and each
    // listed view at its mapped index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private PendingAppsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is reserved here, and the invalidate-all flag used below is 0x2, the next
    // bit up. Arguments follow superclass parameter order, so slot 10, a CheckBox, goes first.
    // Slot 1 is cast to AppBarBinding because it holds a binding object rather than a view.
    super(bindingComponent, root, 1
        , (android.widget.CheckBox) bindings[10]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (com.andexert.library.RippleView) bindings[22]
        , (com.andexert.library.RippleView) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (com.calvoria.biotworld.binding.AppBarBinding) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[18]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[16]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering headerBar as a contained binding routes its rebind requests through this
    // binding.
    setContainedBinding(headerBar);
    setRootTag(root);
    // Marks both this binding and the toolbar dirty so the first pass runs.
    invalidateAll();
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0x0L;
    }
    // Runs the included toolbar's own pass right after clearing this one. Without it, the
    // toolbar's pending bindings would not be applied when the screen rebinds.
    ViewDataBinding.executeBindingsOn(headerBar);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending for the screen, so callers waiting on
    // hasPendingBindings also wait for the include.
    if (headerBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x2 is set, and any nonzero value is enough for hasPendingBindings. The toolbar is
      // invalidated before requestRebind, so it is already dirty when the scheduled pass reaches
      // executeBindingsOn.
      dirtyFlags = 0x2L;
    }
    headerBar.invalidateAll();
    requestRebind();
  }

  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist for this layout. The arguments are ignored, and true is returned for any
    // id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every local field, so only invalidateAll and the toolbar mark work as
    // pending.
    return false;
  }
}
