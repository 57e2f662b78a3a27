/*
 * Gives typed access to the views of a date dialog: the custom header and footer, two
 * MyDatePickerNew pickers, two MyInputField fields and the loContent layout. The protected
 * constructor stores each view in a public final field and forwards the root and observable-field
 * count to ViewDataBinding, while a subclass must locate the views.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.custom.MyDatePickerNew;
import com.calvoria.biotworld.custom.MyDialogFooter;
import com.calvoria.biotworld.custom.MyDialogHeader;
import com.calvoria.biotworld.custom.MyInputField;

public abstract class DatePickerDialogBinding extends ViewDataBinding {
	public final MyDialogFooter footer;
	public final MyDialogHeader header;
	public final MyDatePickerNew relieveDatePicker;
	public final MyDatePickerNew resignDatePicker;
	public final MyInputField tvEmployeeName;
	public final LinearLayout loContent;
	public final MyInputField etReason;

	/**
	 * relieveDatePicker comes before resignDatePicker, and tvEmployeeName comes before etReason.
	 * Each same-typed pair is told apart only by position.
	 */
	protected DatePickerDialogBinding(Object bindingComponent, View root, int localFieldCount,
			MyDialogFooter footer, MyDialogHeader header, MyDatePickerNew relieveDatePicker,
			MyDatePickerNew resignDatePicker, MyInputField tvEmployeeName,
			LinearLayout loContent, MyInputField etReason) {
		super(bindingComponent, root, localFieldCount);
		this.footer = footer;
		this.header = header;
		this.relieveDatePicker = relieveDatePicker;
		this.resignDatePicker = resignDatePicker;
		this.tvEmployeeName = tvEmployeeName;
		this.loContent = loContent;
		this.etReason = etReason;
	}
}
