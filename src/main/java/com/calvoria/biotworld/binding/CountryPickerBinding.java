/*
 * Stores the views of a phone entry layout, built around a CountryCodePicker and an EditText, in
 * public final fields that the protected constructor sets once. A subclass finds the views and
 * passes them in with its observable-field count, which goes straight to ViewDataBinding.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.hbb20.CountryCodePicker;

public abstract class CountryPickerBinding extends ViewDataBinding {
	public final CountryCodePicker countryPicker;
	public final EditText phoneInput;
	public final ImageView clearIcon;
	public final RippleView submitButton;
	public final TextView label;

	/**
	 * Views are matched by position, so callers must pass them in the declared order; none is
	 * checked for null.
	 */
	protected CountryPickerBinding(Object bindingComponent, View root, int localFieldCount,
			CountryCodePicker countryPicker, EditText phoneInput, ImageView clearIcon,
			RippleView submitButton, TextView label) {
		super(bindingComponent, root, localFieldCount);
		this.countryPicker = countryPicker;
		this.phoneInput = phoneInput;
		this.clearIcon = clearIcon;
		this.submitButton = submitButton;
		this.label = label;
	}
}
