/*
 * Binds a row of four CustomCheckbox views to CheckboxGroupBinding. mapBindings fills a six-slot
 * array: the root LinearLayout in slot 0, loRow in slot 1, and cbView, cbAdd, cbEdit and cbDelete
 * in slots 2 to 5. The private constructor hands the slots up, keeps the root to clear its tag,
 * and marks the binding dirty; no variables are bound.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.CustomCheckbox;

public class PermissionRowBinding extends CheckboxGroupBinding {
	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	private long mDirtyFlags = -1;
	private final LinearLayout mRootView;

	static {
		sViewsWithIds.put(R.id.loRow, 1);
		sViewsWithIds.put(R.id.cbView, 2);
		sViewsWithIds.put(R.id.cbAdd, 3);
		sViewsWithIds.put(R.id.cbEdit, 4);
		sViewsWithIds.put(R.id.cbDelete, 5);
	}

	public PermissionRowBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
				sIncludes, sViewsWithIds));
	}

	private PermissionRowBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// The four check boxes go up as slots 3, 5, 4 and 2, that is cbAdd, cbDelete, cbEdit and
		// cbView. All share a type, so a wrong order would compile and wire the wrong box.
		super(bindingComponent, root, 0, (CustomCheckbox) bindings[3], (CustomCheckbox) bindings[5],
				(CustomCheckbox) bindings[4], (CustomCheckbox) bindings[2],
				(LinearLayout) bindings[1]);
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
