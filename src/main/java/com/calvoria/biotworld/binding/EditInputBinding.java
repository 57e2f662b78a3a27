/*
 * Holds the views of an input layout: an EditText inside a TextInputLayout, two RippleViews and an
 * error TextView. The protected constructor stores them in public final fields and gives the root
 * and observable-field count to ViewDataBinding.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EditInputBinding extends ViewDataBinding {
	public final EditText input;
	public final TextInputLayout inputLayout;
	public final RippleView rplPrimary;
	public final RippleView rplSecondary;
	public final TextView tvError;

	/**
	 * Both RippleViews share a type, so rplPrimary must be passed before rplSecondary.
	 */
	protected EditInputBinding(Object bindingComponent, View root, int localFieldCount,
			EditText input, TextInputLayout inputLayout, RippleView rplPrimary,
			RippleView rplSecondary, TextView tvError) {
		super(bindingComponent, root, localFieldCount);
		this.input = input;
		this.inputLayout = inputLayout;
		this.rplPrimary = rplPrimary;
		this.rplSecondary = rplSecondary;
		this.tvError = tvError;
	}
}
