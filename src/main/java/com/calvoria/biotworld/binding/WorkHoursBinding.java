/*
 * Binds a work-hours form with no bound variables. It has an included toolbar layout, a label,
 * three spinners, six time pickers, two ripples and two LinearLayouts. mapBindings fills sixteen
 * slots, and slot 1 holds the included toolbar's own binding rather than a view. The constructor
 * registers that binding as contained. invalidateAll, hasPendingBindings and executeBindings each
 * forward to it after handling this binding's own flags.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WorkHoursBinding extends TimePickerDialogBinding4 {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	// views
	@NonNull
	private final ConstraintLayout rootLayout;

	private long dirtyFlags = -1L;
	public WorkHoursBinding(
		@NonNull DataBindingComponent bindingComponent, @NonNull View root
	) {
		// Sixteen slots: the root in slot 0, the toolbar binding in slot 1 from sIncludes, and
		// slots 2 to 15 from sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
	}
	private WorkHoursBinding(
		@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings
	) {
		// localFieldCount is 1 here, unlike the bindings without an include. bindings[1] is cast
		// to AppBarBinding, not to a View.
		super(
			bindingComponent, root, 1      ,
			(android.widget.TextView) bindings[3],
			(android.widget.LinearLayout) bindings[13],
			(android.widget.LinearLayout) bindings[2],
			(com.andexert.library.RippleView) bindings[15],
			(com.andexert.library.RippleView) bindings[14],
			(android.widget.Spinner) bindings[6],
			(android.widget.Spinner) bindings[4],
			(android.widget.Spinner) bindings[5],
			(com.calvoria.biotworld.binding.AppBarBinding) bindings[1],
			(com.calvoria.biotworld.custom.MyTimePicker) bindings[9],
			(com.calvoria.biotworld.custom.MyTimePicker) bindings[10],
			(com.calvoria.biotworld.custom.MyTimePicker) bindings[11],
			(com.calvoria.biotworld.custom.MyTimePicker) bindings[12],
			(com.calvoria.biotworld.custom.MyTimePicker) bindings[7],
			(com.calvoria.biotworld.custom.MyTimePicker) bindings[8]
		);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		// Links the included toolbar binding to this one, so a rebind that the toolbar requests
		// goes through this binding.
		setContainedBinding(this.headerInclude);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	protected void executeBindings() {
		synchronized(this) {
				dirtyFlags = 0x0L;
		}
		// Runs the toolbar binding's pending bindings after this binding's own flags are cleared.
		ViewDataBinding.executeBindingsOn(headerInclude);
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
			// Checked outside the lock: a pending change in the toolbar binding alone makes this
			// return true.
			if (headerInclude.hasPendingBindings()) {
				return true;
			}
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// With one local field declared, this binding marks itself with 0x2 rather than 0x1.
			// Any nonzero value still reads as pending.
			dirtyFlags = 0x2L;
		}
			// The toolbar binding is invalidated as well, so both are rebound on the next pass.
			headerInclude.invalidateAll();
		requestRebind();
	}
	static {
		// The table is sized to the sixteen slots. The include named custom_toolbar, inside the
		// view at slot 0, fills slot 1 from layout R.layout.custom_toolbar.
		sIncludes = new ViewDataBinding.IncludedLayouts(16);
			sIncludes.setIncludes(
				0, new String[] {"custom_toolbar"}, new int[] {1}, new int[] {
					com.calvoria.biotworld.R.layout.custom_toolbar}
			);
		sViewsWithIds = new SparseIntArray();
			// Ids start at slot 2 because the include already takes slot 1.
			sViewsWithIds.put(com.calvoria.biotworld.R.id.loContent, 2);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.lbl1, 3);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.spinnerWeekday1, 4);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.spinnerWeekday2, 5);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.spinnerWeekType, 6);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.timeWHFrom, 7);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.timeWHTo, 8);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.timeBreak1From, 9);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.timeBreak1To, 10);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.timeBreak2From, 11);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.timeBreak2To, 12);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.loBottom, 13);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.rplSkip, 14);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.rplSave, 15);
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
