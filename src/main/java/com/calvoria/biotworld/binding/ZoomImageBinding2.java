/*
 * Binds a layout made of an included toolbar and a zoomable image view, with no bound variables.
 * mapBindings fills three slots: the root ConstraintLayout, the toolbar's binding and the
 * ZoomImageView. The toolbar binding is registered as contained. It then follows this binding
 * through invalidation, pending checks and execution.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ZoomImageBinding2 extends ZoomImageBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	// views
	@NonNull
	private final ConstraintLayout rootLayout;

	private long dirtyFlags = -1L;
	public ZoomImageBinding2(
		@NonNull DataBindingComponent bindingComponent, @NonNull View root
	) {
		// Slot 0 is the root, slot 1 comes from sIncludes, and slot 2 comes from the id
		// zoomLayput.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ZoomImageBinding2(
		@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings
	) {
		// localFieldCount is 1 for the included toolbar. The toolbar binding is passed first and
		// the ZoomImageView second.
		super(
			bindingComponent, root, 1      ,
			(com.calvoria.biotworld.binding.AppBarBinding) bindings[1],
			(com.otaliastudios.zoom.ZoomImageView) bindings[2]
		);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		// Links the toolbar binding to this one so its rebind requests go through this binding.
		setContainedBinding(this.toolbarInclude);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	protected void executeBindings() {
		synchronized(this) {
				dirtyFlags = 0x0L;
		}
		// Executes the toolbar's pending bindings once this binding's flags are cleared.
		ViewDataBinding.executeBindingsOn(toolbarInclude);
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
			// A pending toolbar change alone is enough to report true, even when dirtyFlags is 0.
			if (toolbarInclude.hasPendingBindings()) {
				return true;
			}
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Marks this binding with 0x2 rather than 0x1, and the line after also invalidates the
			// toolbar binding.
			dirtyFlags = 0x2L;
		}
			toolbarInclude.invalidateAll();
		requestRebind();
	}
	static {
		// Sized to the three slots. The include named custom_toolbar in slot 0's view fills slot
		// 1.
		sIncludes = new ViewDataBinding.IncludedLayouts(3);
			sIncludes.setIncludes(
				0, new String[] {"custom_toolbar"}, new int[] {1}, new int[] {
					com.calvoria.biotworld.R.layout.custom_toolbar}
			);
		sViewsWithIds = new SparseIntArray();
			sViewsWithIds.put(com.calvoria.biotworld.R.id.zoomLayput, 2);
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
