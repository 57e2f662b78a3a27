package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a row with an icon between a left and a right LinearLayout.
 */
public abstract class IconRowBinding extends ViewDataBinding {
	public final ImageView icon;
	public final LinearLayout loLeft;
	public final LinearLayout loRight;
	public final RelativeLayout loMain;

	/**
	 * loLeft and loRight share a type, so their order is not checked.
	 */
	protected IconRowBinding(Object bindingComponent, View root, int localFieldCount,
			ImageView icon, LinearLayout loLeft, LinearLayout loRight, RelativeLayout loMain) {
		super(bindingComponent, root, localFieldCount);
		this.icon = icon;
		this.loLeft = loLeft;
		this.loRight = loRight;
		this.loMain = loMain;
	}
}
