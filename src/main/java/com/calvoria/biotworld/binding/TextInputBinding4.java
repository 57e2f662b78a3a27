/*
 * Abstract data-binding holder for a TextInputEditText, a TextInputLayout and a LinearLayout
 * container. It stores the references a subclass passes in and runs no binding logic.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Data Binding class
 *
 */
public abstract class TextInputBinding4 extends ViewDataBinding {

    public final TextInputEditText inputEdit;

    public final TextInputLayout inputLayout;

    public final LinearLayout container;

    protected TextInputBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                                TextInputEditText inputEdit, TextInputLayout inputLayout,
                                LinearLayout container) {

        super(_bindingComponent, _root, _localFieldCount);

        this.inputEdit = inputEdit;
        this.inputLayout = inputLayout;
        this.container = container;
    }

}
