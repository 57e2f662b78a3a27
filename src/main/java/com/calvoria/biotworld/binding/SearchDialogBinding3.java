/*
 * Binds a search dialog layout with no bound variables. The layout holds a dialog header, an
 * employee search view, two date pickers, an input field and a dialog footer. mapBindings fills
 * seven slots, and the constructor passes all seven to the parent. invalidateAll then requests a
 * rebind whose executeBindings only resets dirtyFlags.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchDialogBinding3 extends DatePickerDialogBinding4 {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	private long dirtyFlags = -1L;
	public SearchDialogBinding3(
		@NonNull DataBindingComponent bindingComponent, @NonNull View root
	) {
		// Seven slots: slot 0 is the root LinearLayout, which has no entry in sViewsWithIds, and
		// slots 1 to 6 come from the id table in the static block.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private SearchDialogBinding3(
		@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings
	) {
		// The two MyDatePickerNew arguments are slot 3 (dpFrom) and then slot 4 (dpTo). Being the
		// same type, they would compile if exchanged and each picker would land in the other's
		// field.
		super(
			bindingComponent, root, 0      ,
			(com.calvoria.biotworld.custom.MyDialogFooter) bindings[6],
			(com.calvoria.biotworld.custom.MyDialogHeader) bindings[1],
			(com.calvoria.biotworld.custom.MyDatePickerNew) bindings[3],
			(com.calvoria.biotworld.custom.MyDatePickerNew) bindings[4],
			(android.widget.LinearLayout) bindings[0],
			(com.calvoria.biotworld.custom.MyInputField) bindings[5],
			(com.calvoria.biotworld.custom.SearchEmployeeView) bindings[2]
		);
		// This class keeps no root field of its own. The tag is cleared through the inherited
		// container field before setRootTag stores this binding on root.
		this.container.setTag(null);
		setRootTag(root);
		// Sets dirtyFlags to 0x1, so hasPendingBindings stays true until the first executeBindings
		// pass clears it.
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
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
			sViewsWithIds.put(com.calvoria.biotworld.R.id.dialogHeader, 1);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.searchEmployeeView, 2);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.dpFrom, 3);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.dpTo, 4);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.reasonField, 5);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.dialogFooter, 6);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Both arguments are ignored, and true is returned for any variable id.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
