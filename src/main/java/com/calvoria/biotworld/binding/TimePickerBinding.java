/*
 * Gives a subclass one place to hand over the picker's views. The protected constructor passes the
 * root and observable-field count to ViewDataBinding, then stores each view, taken by position, in
 * its public final field.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

/**
 * Holds a time picker with the rplCancel1 ripple and three LinearLayouts.
 */
public abstract class TimePickerBinding extends ViewDataBinding {
	public final LinearLayout loTop;
	public final LinearLayout loMiddle;
	public final LinearLayout loBottom;
	public final RippleView rplCancel1;
	public final TimePicker timePicker;

	/**
	 * loTop, loMiddle and loBottom are all LinearLayouts, so passing them out of order would still
	 * compile.
	 */
	protected TimePickerBinding(Object bindingComponent, View root, int localFieldCount,
			LinearLayout loTop, LinearLayout loMiddle, LinearLayout loBottom,
			RippleView rplCancel1, TimePicker timePicker) {
		super(bindingComponent, root, localFieldCount);
		this.loTop = loTop;
		this.loMiddle = loMiddle;
		this.loBottom = loBottom;
		this.rplCancel1 = rplCancel1;
		this.timePicker = timePicker;
	}
}
