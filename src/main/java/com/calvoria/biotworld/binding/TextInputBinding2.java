/*
 * Holds the views of a two-field input layout in public final fields: a TextInputEditText, a plain
 * EditText, two TextInputLayouts and the loContent LinearLayout. The protected constructor sets
 * these fields once, forwarding the root and observable-field count to ViewDataBinding.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding2 extends ViewDataBinding {
	public final TextInputEditText inputText;
	public final EditText plainInput;
	public final TextInputLayout inputLayout;
	public final TextInputLayout secondLayout;
	public final LinearLayout loContent;

	/**
	 * inputLayout must come before secondLayout. Both are TextInputLayouts, so only position
	 * separates them.
	 */
	protected TextInputBinding2(Object bindingComponent, View root, int localFieldCount,
			TextInputEditText inputText, EditText plainInput, TextInputLayout inputLayout,
			TextInputLayout secondLayout, LinearLayout loContent) {
		super(bindingComponent, root, localFieldCount);
		this.inputText = inputText;
		this.plainInput = plainInput;
		this.inputLayout = inputLayout;
		this.secondLayout = secondLayout;
		this.loContent = loContent;
	}
}
