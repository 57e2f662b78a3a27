/*
 * Holds three RippleViews as public final fields, which the protected constructor sets in the
 * order rplFirst, rplSecond, rplThird. Since all three share one type, the compiler cannot catch
 * arguments passed out of order.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

public abstract class ThreeButtonBinding extends ViewDataBinding {
	public final RippleView rplFirst;
	public final RippleView rplSecond;
	public final RippleView rplThird;

	protected ThreeButtonBinding(Object bindingComponent, View root, int localFieldCount,
			RippleView rplFirst, RippleView rplSecond, RippleView rplThird) {
		super(bindingComponent, root, localFieldCount);
		this.rplFirst = rplFirst;
		this.rplSecond = rplSecond;
		this.rplThird = rplThird;
	}
}
