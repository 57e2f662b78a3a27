/*
 * Binds the check row layout to CheckableRowBinding. mapBindings fills a four-slot array with the
 * root LinearLayout in slot 0 and loRow, chk and viewStatus in slots 1 to 3, and the private
 * constructor casts each slot to its view type. The bindings carry no variables, so
 * executeBindings has nothing to write and only clears the pending flag.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class CheckRowBinding extends CheckableRowBinding {
	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	/**
	 * Starts with every bit set, so the binding already counts as pending before the constructor's
	 * invalidateAll sets it to 1.
	 */
	private long mDirtyFlags = -1;
	private final LinearLayout mRootView;

	static {
		sViewsWithIds.put(R.id.loRow, 1);
		sViewsWithIds.put(R.id.chk, 2);
		sViewsWithIds.put(R.id.viewStatus, 3);
	}

	public CheckRowBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
				sIncludes, sViewsWithIds));
	}

	private CheckRowBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0, (CheckBox) bindings[2], (RelativeLayout) bindings[1],
				(ImageView) bindings[3]);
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
		// Clears the flag under the same lock that invalidateAll and hasPendingBindings use. No
		// bound values exist, so nothing else happens.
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
