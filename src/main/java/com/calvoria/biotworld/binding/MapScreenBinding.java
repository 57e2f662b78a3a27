/*
 * Binds the map screen layout to MapListBinding. mapBindings fills a five-slot array whose slot 0
 * is the root, cast to MapWrapperLayout, and whose slots 1 to 4 follow the id table. No variables
 * are bound, so a rebind only resets the dirty flag.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.map.MapWrapperLayout;

public class MapScreenBinding extends MapListBinding {
	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	private long mDirtyFlags = -1;

	static {
		sViewsWithIds.put(R.id.tvNoDataFound, 1);
		sViewsWithIds.put(R.id.loScreen, 2);
		sViewsWithIds.put(R.id.loMap, 3);
		sViewsWithIds.put(R.id.rv, 4);
	}

	public MapScreenBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
				sIncludes, sViewsWithIds));
	}

	private MapScreenBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// The root goes to the superclass as an argument instead of being kept in a private field,
		// so this class has no mRootView.
		super(bindingComponent, root, 0, (LinearLayout) bindings[3],
				(RelativeLayout) bindings[2], (MapWrapperLayout) bindings[0],
				(RecyclerView) bindings[4], (TextView) bindings[1]);
		// Clears the tag through the superclass's mapWrapper field, which relies on MapListBinding
		// having assigned that field in its constructor.
		this.mapWrapper.setTag(null);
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
