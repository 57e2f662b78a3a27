/*
 * Binds a settings screen whose root includes a custom_toolbar layout. mapBindings fills a 22-slot
 * array with the root, the header binding in slot 1 and twenty views found by id. These include a
 * RecyclerView and five rows that each pair a layout, a ripple and a Switch. The constructor casts
 * them into SettingsBinding3 and registers the header as a contained binding. Each pass, pending
 * check and invalidation also reaches the header after this binding's own flag.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;

public class SettingsBindingImpl2 extends SettingsBinding3 {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(22);
    // Slot 0 includes custom_toolbar. Its binding, not a plain view, lands in slot 1 and reaches
    // the parent as an AppBarBinding.
    sIncludes.setIncludes(0, new String[] {"custom_toolbar"}, new int[] {1}, new int[] {R.layout.custom_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv, 2);
    sViewsWithIds.put(R.id.loAttendanceMode, 3);
    sViewsWithIds.put(R.id.rplAttendanceMode, 4);
    sViewsWithIds.put(R.id.switchAttendanceMode, 5);
    sViewsWithIds.put(R.id.loESS, 6);
    sViewsWithIds.put(R.id.rplESS, 7);
    sViewsWithIds.put(R.id.switchESS, 8);
    sViewsWithIds.put(R.id.loGeo, 9);
    sViewsWithIds.put(R.id.rplGeo, 10);
    sViewsWithIds.put(R.id.switchGeo, 11);
    sViewsWithIds.put(R.id.loPunchNotification, 12);
    sViewsWithIds.put(R.id.rplPunch, 13);
    sViewsWithIds.put(R.id.switchPunchNotification, 14);
    sViewsWithIds.put(R.id.loDeniedNotification, 15);
    sViewsWithIds.put(R.id.rplDenied, 16);
    sViewsWithIds.put(R.id.switchDeniedNotification, 17);
    sViewsWithIds.put(R.id.loTapAndGo, 18);
    sViewsWithIds.put(R.id.tvSensitivity, 19);
    sViewsWithIds.put(R.id.imgTapAndGoRight, 20);
    sViewsWithIds.put(R.id.tvLog, 21);
  }

  private long mDirtyFlags = -1L;

  private final ConstraintLayout mboundView0;

  public SettingsBindingImpl2(DataBindingComponent bindingComponent, View root) {
    // 22 matches the IncludedLayouts size and is one more than the highest slot, 21 for tvLog.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private SettingsBindingImpl2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1, so the base class keeps room for one observed field;
    // onFieldChange returns false for it.
    super(bindingComponent, root, 1
        , (ImageView) bindings[20]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[15]
        , (RelativeLayout) bindings[6]
        , (RelativeLayout) bindings[9]
        , (RelativeLayout) bindings[12]
        , (RelativeLayout) bindings[18]
        , (RippleView) bindings[4]
        , (RippleView) bindings[16]
        , (RippleView) bindings[7]
        , (RippleView) bindings[10]
        , (RippleView) bindings[13]
        , (RecyclerView) bindings[2]
        , (Switch) bindings[5]
        , (Switch) bindings[17]
        , (Switch) bindings[8]
        , (Switch) bindings[11]
        , (Switch) bindings[14]
        , (AppBarBinding) bindings[1]
        , (TextView) bindings[21]
        , (TextView) bindings[19]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the header's container, so rebinds the header requests are routed here.
    setContainedBinding(this.header);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The header's pending bindings run after this binding's flag is cleared.
    executeBindingsOn(header);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets 2 rather than 1. Any nonzero value makes hasPendingBindings true, and
        // executeBindings resets it to 0.
        mDirtyFlags = 2;
    }
    header.invalidateAll();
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
