/*
 * Binds a settings form with no bound variables. Its twenty views are seven spinners, four input
 * fields, two time pickers, a LinearLayout and a RelativeLayout, a scroll view, a RecyclerView, a
 * progress bar, a ripple and a TextView. mapBindings fills twenty-one slots. The constructor
 * forwards slots 1 to 20 to the parent and keeps slot 0 as the root RelativeLayout. invalidateAll
 * requests the rebind, and executeBindings only resets dirtyFlags.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SettingsBinding2 extends FormBinding4 {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	// views
	@NonNull
	private final RelativeLayout rootLayout;

	private long dirtyFlags = -1L;
	public SettingsBinding2(
		@NonNull DataBindingComponent bindingComponent, @NonNull View root
	) {
		// 21 is the slot count: slot 0 for the root plus the twenty ids in sViewsWithIds. Adding
		// an id requires raising this count, or its slot falls outside the array.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
	}
	private SettingsBinding2(
		@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings
	) {
		// Arguments follow the alphabetical order of the view ids, not slot numbers. For example,
		// inputScreenSaverChangeTimeout (slot 10) comes before inputScreenSaverTimeout (slot 9),
		// and the seven spinners run through slots 11, 5, 2, 12, 8, 3, 4 from spinnerAccessMode to
		// spinnerTimeFormat. Same-typed neighbours like these compile when swapped, so every slot
		// number must be checked against the id table.
		super(
			bindingComponent, root, 0      ,
			(com.calvoria.biotworld.custom.MyInputField) bindings[6],
			(com.calvoria.biotworld.custom.MyInputField) bindings[7],
			(com.calvoria.biotworld.custom.MyInputField) bindings[10],
			(com.calvoria.biotworld.custom.MyInputField) bindings[9],
			(android.widget.LinearLayout) bindings[13],
			(android.widget.RelativeLayout) bindings[16],
			(android.widget.ProgressBar) bindings[18],
			(com.andexert.library.RippleView) bindings[20],
			(androidx.recyclerview.widget.RecyclerView) bindings[19],
			(androidx.core.widget.NestedScrollView) bindings[1],
			(com.calvoria.biotworld.custom.MySpinner) bindings[11],
			(com.calvoria.biotworld.custom.MySpinner) bindings[5],
			(com.calvoria.biotworld.custom.MySpinner) bindings[2],
			(com.calvoria.biotworld.custom.MySpinner) bindings[12],
			(com.calvoria.biotworld.custom.MySpinner) bindings[8],
			(com.calvoria.biotworld.custom.MySpinner) bindings[3],
			(com.calvoria.biotworld.custom.MySpinner) bindings[4],
			(com.calvoria.biotworld.custom.MyTimePickerNew) bindings[14],
			(com.calvoria.biotworld.custom.MyTimePickerNew) bindings[15],
			(android.widget.TextView) bindings[17]
		);
		// Slot 0 has no id entry. It is the root RelativeLayout, kept here and not passed to the
		// parent.
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Called last, after every view is stored, so the rebind it requests works on a fully
		// built binding.
		invalidateAll();
	}
	@Override
	protected void executeBindings() {
		synchronized(this) {
				// No view values are written here; the pass only marks the binding clean.
				dirtyFlags = 0x0L;
		}
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Returns true from construction until the first executeBindings, because dirtyFlags
			// starts at -1 and invalidateAll sets it to 0x1.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x1 is the only flag used, and any nonzero value counts as pending.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}
	static {
		sIncludes = null;
		// Maps each view id to its slot in the bindings array. Ids take consecutive slots 1 to 20,
		// and slot 0 is left to the root.
		sViewsWithIds = new SparseIntArray();
			sViewsWithIds.put(com.calvoria.biotworld.R.id.scrollView, 1);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.spinnerFirstLine, 2);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.spinnerSecondLine, 3);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.spinnerTimeFormat, 4);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.spinnerDisplayPicture, 5);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.inputAllowedMessage, 6);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.inputDeniedMessage, 7);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.spinnerScreensaver, 8);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.inputScreenSaverTimeout, 9);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.inputScreenSaverChangeTimeout, 10);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.spinnerAccessMode, 11);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.spinnerLockOpenTime, 12);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.loFromToTime, 13);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.tpFrom, 14);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.tpTo, 15);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.loScreensavers, 16);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.tvUpload, 17);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.pBarUpload, 18);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.rv, 19);
			sViewsWithIds.put(com.calvoria.biotworld.R.id.rplSave, 20);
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
