/*
 * Exposes a FrameLayout and a nested AppBarBinding, named loader, as public final fields that the
 * protected constructor sets once. The constructor passes the root and observable-field count to
 * ViewDataBinding.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
	public final FrameLayout frameContainer;
	public final AppBarBinding loader;

	protected FrameContainerBinding(Object bindingComponent, View root, int localFieldCount,
			FrameLayout frameContainer, AppBarBinding loader) {
		super(bindingComponent, root, localFieldCount);
		this.frameContainer = frameContainer;
		this.loader = loader;
	}
}
