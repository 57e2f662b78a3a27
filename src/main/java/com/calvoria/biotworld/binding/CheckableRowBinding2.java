/*
 * Concrete binding for a checkable row that has no bound variables. The constructor maps the
 * inflated tree into a three-slot array, hands the checkbox and row layout up to ItemCheckBinding,
 * and schedules a rebind. executeBindings only clears the dirty flag, because there is nothing to
 * write into the views.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class CheckableRowBinding2 extends ItemCheckBinding {

   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Gives slot 1 of the mapped array to the row layout and slot 2 to the checkbox, leaving slot 0
    * for the root LinearLayout.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;
   private final LinearLayout rootLayout;

   static {
      sViewsWithIds.put(R.id.loRow, 1);
      sViewsWithIds.put(R.id.chk, 2);
   }

   public CheckableRowBinding2(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
   }

   private CheckableRowBinding2(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, 0, (CheckBox)bindings[2], (RelativeLayout)bindings[1]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.setRootTag(view);
      // Sets the single dirty bit and requests a rebind, so hasPendingBindings returns true until
      // executeBindings runs.
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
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
