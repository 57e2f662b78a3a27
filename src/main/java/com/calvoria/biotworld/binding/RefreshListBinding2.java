/*
 * Holds the views of a pull-to-refresh list in public final fields: a SwipeRefreshLayout, a
 * RecyclerView, two TextViews named tvEmpty and tvCount, and a DeviceWhiteSpace. The protected
 * constructor sets these fields once, after passing the root and observable-field count to
 * ViewDataBinding.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvoria.biotworld.custom.DeviceWhiteSpace;

public abstract class RefreshListBinding2 extends ViewDataBinding {
	public final SwipeRefreshLayout swipeRefresh;
	public final RecyclerView rv;
	public final TextView tvEmpty;
	public final TextView tvCount;
	public final DeviceWhiteSpace whiteSpace;

	protected RefreshListBinding2(Object bindingComponent, View root, int localFieldCount,
			SwipeRefreshLayout swipeRefresh, RecyclerView rv, TextView tvEmpty,
			TextView tvCount, DeviceWhiteSpace whiteSpace) {
		super(bindingComponent, root, localFieldCount);
		this.swipeRefresh = swipeRefresh;
		this.rv = rv;
		this.tvEmpty = tvEmpty;
		this.tvCount = tvCount;
		this.whiteSpace = whiteSpace;
	}
}
