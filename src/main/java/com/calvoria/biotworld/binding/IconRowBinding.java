package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds an icon in the loMain LinearLayout, with the loCancel LinearLayout below it.
 */
public abstract class IconRowBinding extends ViewDataBinding {
	public final ImageView icon;
	public final LinearLayout loCancel;
	public final LinearLayout loMain;
	public final RelativeLayout loRoot;

	/**
	 * loCancel and loMain share a type, so their order is not checked.
	 */
	protected IconRowBinding(Object bindingComponent, View root, int localFieldCount,
			ImageView icon, LinearLayout loCancel, LinearLayout loMain, RelativeLayout loRoot) {
		super(bindingComponent, root, localFieldCount);
		this.icon = icon;
		this.loCancel = loCancel;
		this.loMain = loMain;
		this.loRoot = loRoot;
	}
}
