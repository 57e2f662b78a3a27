/*
 * Binds the leave row layout to ProfileBinding. mapBindings fills an eight-slot array, with slot 0
 * holding the root LinearLayout and slots 1 to 7 following the id table, and the private
 * constructor passes the slots up in the order ProfileBinding takes them. With no variables or
 * observable fields, the rebind cycle only sets and clears a pending flag.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class LeaveRowBinding extends ProfileBinding {
	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	private long mDirtyFlags = -1;
	private final LinearLayout mRootView;

	static {
		sViewsWithIds.put(R.id.loRow, 1);
		sViewsWithIds.put(R.id.tvEmpId, 2);
		sViewsWithIds.put(R.id.tvFrom, 3);
		sViewsWithIds.put(R.id.tvTo, 4);
		sViewsWithIds.put(R.id.tvQty, 5);
		sViewsWithIds.put(R.id.loReason, 6);
		sViewsWithIds.put(R.id.imgReason, 7);
	}

	public LeaveRowBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
				sIncludes, sViewsWithIds));
	}

	private LeaveRowBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Slots go out of id order: 7 (imgReason), 6 (loReason), 1 (loRow), then the TextViews 2,
		// 3, 5 and 4, so tvQty comes before tvTo. If a view's type changes in the layout, its cast
		// here throws ClassCastException.
		super(bindingComponent, root, 0, (ImageView) bindings[7], (LinearLayout) bindings[6],
				(LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
				(TextView) bindings[5], (TextView) bindings[4]);
		this.mRootView = (LinearLayout) bindings[0];
		this.mRootView.setTag(null);
		setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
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
