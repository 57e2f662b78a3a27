/*
 * Exposes the views of a text input row through public final fields: an EditText with its
 * TextInputLayout, two RippleViews and a TextView named tvError. The protected constructor fills
 * these fields once and hands the root and observable-field count to ViewDataBinding.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFieldBinding2 extends ViewDataBinding {
	public final EditText input;
	public final TextInputLayout inputLayout;
	public final RippleView rplPrimary;
	public final RippleView rplSecondary;
	public final TextView tvError;

	/**
	 * rplPrimary and rplSecondary are both RippleViews, so their order is not checked.
	 */
	protected InputFieldBinding2(Object bindingComponent, View root, int localFieldCount,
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
