/*
 * Binds the name row layout to ActionRowBinding. mapBindings collects three views: the root
 * LinearLayout in slot 0, the RippleView in slot 1 and the TextView in slot 2. The private
 * constructor passes them to the superclass in slot order, and since nothing is bound to
 * variables, the dirty flag only marks a pending rebind.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;

public class NameRowBinding extends ActionRowBinding {
	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	private long mDirtyFlags = -1;

	static {
		sViewsWithIds.put(R.id.rpl, 1);
		sViewsWithIds.put(R.id.tvName, 2);
	}

	public NameRowBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
				sIncludes, sViewsWithIds));
	}

	private NameRowBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0, (LinearLayout) bindings[0], (RippleView) bindings[1],
				(TextView) bindings[2]);
		// Clears the tag through the superclass's rowLayout field, which ActionRowBinding must
		// have assigned by this point.
		this.rowLayout.setTag(null);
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
