/*
 * Holds the views of a list screen with a spinner: a title, a SwipeRefreshLayout, the loContent
 * layout, a RecyclerView, a ScrollView, a MySpinnerNew, a nested AppBarBinding named loader, a
 * TextView named tvEmpty and a DeviceWhiteSpace. The protected constructor stores each view in a
 * public final field and passes the root and observable-field count to ViewDataBinding.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvoria.biotworld.custom.DeviceWhiteSpace;
import com.calvoria.biotworld.custom.MySpinnerNew;

public abstract class ListWithSpinnerBinding extends ViewDataBinding {
	public final TextView title;
	public final SwipeRefreshLayout swipeRefresh;
	public final LinearLayout loContent;
	public final RecyclerView rv;
	public final ScrollView scrollView;
	public final MySpinnerNew spinner;
	public final AppBarBinding loader;
	public final TextView tvEmpty;
	public final DeviceWhiteSpace whiteSpace;

	/**
	 * title and tvEmpty are both TextViews, so only their position tells them apart.
	 */
	protected ListWithSpinnerBinding(Object bindingComponent, View root, int localFieldCount,
			TextView title, SwipeRefreshLayout swipeRefresh,
			LinearLayout loContent, RecyclerView rv, ScrollView scrollView,
			MySpinnerNew spinner, AppBarBinding loader, TextView tvEmpty,
			DeviceWhiteSpace whiteSpace) {
		super(bindingComponent, root, localFieldCount);
		this.title = title;
		this.swipeRefresh = swipeRefresh;
		this.loContent = loContent;
		this.rv = rv;
		this.scrollView = scrollView;
		this.spinner = spinner;
		this.loader = loader;
		this.tvEmpty = tvEmpty;
		this.whiteSpace = whiteSpace;
	}
}
