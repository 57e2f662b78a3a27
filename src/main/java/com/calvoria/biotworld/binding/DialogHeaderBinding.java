/*
 * Keeps the views of a dialog layout in public final fields: a MyDialogHeader, an icon, two
 * LinearLayouts and two TextViews. The protected constructor sets these fields once and passes the
 * root and observable-field count on to ViewDataBinding.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.custom.MyDialogHeader;

public abstract class DialogHeaderBinding extends ViewDataBinding {
	public final MyDialogHeader header;
	public final ImageView icon;
	public final LinearLayout container;
	public final LinearLayout loContent;
	public final TextView tvPrimary;
	public final TextView tvSecondary;

	/**
	 * container comes before loContent, and tvPrimary comes before tvSecondary. Each pair shares a
	 * type, so only argument order tells them apart.
	 */
	protected DialogHeaderBinding(Object bindingComponent, View root, int localFieldCount,
			MyDialogHeader header, ImageView icon, LinearLayout container,
			LinearLayout loContent, TextView tvPrimary, TextView tvSecondary) {
		super(bindingComponent, root, localFieldCount);
		this.header = header;
		this.icon = icon;
		this.container = container;
		this.loContent = loContent;
		this.tvPrimary = tvPrimary;
		this.tvSecondary = tvSecondary;
	}
}
