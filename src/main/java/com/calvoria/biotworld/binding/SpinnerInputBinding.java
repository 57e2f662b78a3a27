/*
 * Exposes the views of an input layout through public final fields set once by the protected
 * constructor. These are a TextInputEditText within a TextInputLayout, an ImageView, a CusSpinner
 * and the loRoot ConstraintLayout.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.custom.CusSpinner;

public abstract class SpinnerInputBinding extends ViewDataBinding {
	public final TextInputEditText etText;
	public final ImageView icon;
	public final TextInputLayout inputLayout;
	public final ConstraintLayout loRoot;
	public final CusSpinner spinner;

	/**
	 * Each view type appears once, so a swapped argument fails to compile rather than binding the
	 * wrong view.
	 */
	protected SpinnerInputBinding(Object bindingComponent, View root, int localFieldCount,
			TextInputEditText etText, ImageView icon, TextInputLayout inputLayout,
			ConstraintLayout loRoot, CusSpinner spinner) {
		super(bindingComponent, root, localFieldCount);
		this.etText = etText;
		this.icon = icon;
		this.inputLayout = inputLayout;
		this.loRoot = loRoot;
		this.spinner = spinner;
	}
}
