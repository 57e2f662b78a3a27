/*
 * Connects a settings layout with 20 id-bearing views to MultiStatBinding: six text views, three
 * linear layouts, six images and five ripple views. The public constructor has mapBindings fill a
 * 21-slot array from the inflated tree, and the private one casts each slot and passes it up in
 * the superclass's parameter order before tagging the root. The layout binds no variables or
 * observable fields, so executeBindings only clears dirtyFlags. invalidateAll sets that flag and
 * requests a rebind, and hasPendingBindings reports whether it is nonzero.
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

public class WifiSettingsBinding extends MultiStatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots run from 1 to 20 with no gaps, and slot 0 holds the root, which is why mapBindings is
    // asked for 21 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.loCenter, 2);
    sViewsWithIds.put(R.id.imgBiot, 3);
    sViewsWithIds.put(R.id.imgBiotSwitch, 4);
    sViewsWithIds.put(R.id.imgWifi, 5);
    sViewsWithIds.put(R.id.imgSwitch, 6);
    sViewsWithIds.put(R.id.imgEye, 7);
    sViewsWithIds.put(R.id.imgCheckbox, 8);
    sViewsWithIds.put(R.id.loTop, 9);
    sViewsWithIds.put(R.id.rplLink, 10);
    sViewsWithIds.put(R.id.loLink, 11);
    sViewsWithIds.put(R.id.tvLink, 12);
    sViewsWithIds.put(R.id.rpl, 13);
    sViewsWithIds.put(R.id.tvRpl, 14);
    sViewsWithIds.put(R.id.rplNeedHelp, 15);
    sViewsWithIds.put(R.id.tvNeedHelp, 16);
    sViewsWithIds.put(R.id.rplVideo, 17);
    sViewsWithIds.put(R.id.tvVideo, 18);
    sViewsWithIds.put(R.id.rplNoDevice, 19);
    sViewsWithIds.put(R.id.tvNoDevice, 20);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public WifiSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // For example, the view with id tvTitle lands in slot 1 and is later passed to the superclass
    // as the nineteenth view argument.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private WifiSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order, so the six images come
    // first as slots 3, 4, 8, 7, 6, 5. Each cast must match the layout's view type, or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[9]
        , (com.andexert.library.RippleView) bindings[13]
        , (com.andexert.library.RippleView) bindings[10]
        , (com.andexert.library.RippleView) bindings[15]
        , (com.andexert.library.RippleView) bindings[19]
        , (com.andexert.library.RippleView) bindings[17]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[18]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The constructor ends with the binding dirty, so the first frame runs one binding pass.
    invalidateAll();
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing all bits marks the pass done. Nothing else is written because no expressions are
      // bound.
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
      // 0x1 is the only bit in use, since the local field count passed to the superclass is 0.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The arguments are ignored and true comes back for any id, since this layout declares no
    // variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, so after construction only invalidateAll makes the binding
    // dirty.
    return false;
  }
}
