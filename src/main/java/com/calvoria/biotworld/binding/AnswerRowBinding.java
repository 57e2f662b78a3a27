/*
 * Binds the answer row layout to TextRowBinding: the public constructor has
 * ViewDataBinding.mapBindings collect the views into a six-slot array, and the private constructor
 * passes them up by slot. No variables or observable fields are bound, so the dirty flag only
 * records whether a rebind is pending.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;

public class AnswerRowBinding extends TextRowBinding {
	private static final IncludedLayouts sIncludes = null;
	/**
	 * Maps view ids to array slots. Slot 0 is kept for the root, so the array size of 6 given to
	 * mapBindings is the highest slot, 5, plus one.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	private long mDirtyFlags = -1;
	private final LinearLayout mRootView;

	static {
		sViewsWithIds.put(R.id.rpl, 1);
		sViewsWithIds.put(R.id.loRow, 2);
		sViewsWithIds.put(R.id.tvTitle, 3);
		sViewsWithIds.put(R.id.imgArrow, 4);
		sViewsWithIds.put(R.id.tvAnswer, 5);
	}

	public AnswerRowBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
				sIncludes, sViewsWithIds));
	}

	private AnswerRowBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// tvAnswer (slot 5) goes up before tvTitle (slot 3). Both are TextViews, so swapping them
		// would still compile but hand over the wrong views.
		super(bindingComponent, root, 0, (ImageView) bindings[4], (RelativeLayout) bindings[2],
				(RippleView) bindings[1], (TextView) bindings[5], (TextView) bindings[3]);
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
