/*
 * Binds a profile menu layout that has no bound variables. The constructor maps the root's views
 * into a six-slot array, hands five of them to the parent and keeps the root LinearLayout itself.
 * invalidateAll then marks the binding dirty and requests a rebind, and executeBindings only
 * clears that mark.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileMenuBinding extends StatusRowBinding2 {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	// views
	@NonNull
	private final LinearLayout rootLayout;

	/**
	 * Starts at -1 so every bit is set, which makes hasPendingBindings true even before
	 * invalidateAll runs.
	 */
	private long dirtyFlags = -1L;
	public ProfileMenuBinding(
		@NonNull DataBindingComponent bindingComponent, @NonNull View root
	) {
		// mapBindings walks root and fills six slots using sViewsWithIds. For example, the view
		// with id imgArrow lands in slot 3, which is then cast to ImageView.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private ProfileMenuBinding(
		@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings
	) {
		// Views go to the parent in alphabetical order of their ids (imgArrow 3, loLogout 5,
		// loProfile 1, loSubscription 4, tvTitle 2), not in slot order.
		super(
			bindingComponent, root, 0      ,
			(android.widget.ImageView) bindings[3],
			(android.widget.RelativeLayout) bindings[5],
			(android.widget.RelativeLayout) bindings[1],
			(android.widget.RelativeLayout) bindings[4],
			(android.widget.TextView) bindings[2]
		);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		// Slot 0 has no id entry and holds the root layout. Its tag is cleared, and then
		// setRootTag stores this binding on root.
		this.rootLayout.setTag(null);
		setRootTag(root);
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
			sViewsWithIds.put(com.calvoria.biotworld.R.id.loProfile, 1);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.tvTitle, 2);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.imgArrow, 3);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.loSubscription, 4);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.loLogout, 5);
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
