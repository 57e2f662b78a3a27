/*
 * Binds a layout with a MySpinner, a SearchEmployeeView and a RippleView to
 * EmployeeSearchBinding3. mapBindings fills a four-slot array with the root ConstraintLayout in
 * slot 0 and the three views in slots 1 to 3, and the private constructor passes them up in
 * reverse slot order. No variables are bound, so the rebind cycle only sets and clears a pending
 * flag.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.MySpinner;
import com.calvoria.biotworld.custom.SearchEmployeeView;

public class SpinnerSearchBinding extends EmployeeSearchBinding3 {
	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	private long mDirtyFlags = -1;
	/**
	 * Used only by the constructor, to clear the root's tag.
	 */
	private final ConstraintLayout mRootView;

	static {
		sViewsWithIds.put(R.id.spinner, 1);
		sViewsWithIds.put(R.id.searchEmployeeView, 2);
		sViewsWithIds.put(R.id.rplNext, 3);
	}

	public SpinnerSearchBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
				sIncludes, sViewsWithIds));
	}

	private SpinnerSearchBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Slots go up as 3, 2 and 1, each cast to the type its layout view must have, so a view
		// whose type changes in the layout throws ClassCastException here.
		super(bindingComponent, root, 0, (RippleView) bindings[3], (SearchEmployeeView) bindings[2],
				(MySpinner) bindings[1]);
		this.mRootView = (ConstraintLayout) bindings[0];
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
