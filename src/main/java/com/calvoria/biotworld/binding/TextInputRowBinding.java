/*
 * Abstract holder for a TextInputEditText, a TextInputLayout and a LinearLayout, stored in public
 * final fields by the protected constructor.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextInputRowBinding extends ViewDataBinding {
    public final com.google.android.material.textfield.TextInputEditText inputEdit;
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    public final android.widget.LinearLayout container;

    /**
     * The three parameters have different declared types, so a misordered call fails to compile.
     */
    protected TextInputRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.textfield.TextInputEditText inputEdit
            , com.google.android.material.textfield.TextInputLayout inputLayout, android.widget.LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.inputLayout = inputLayout;
        this.container = container;
    }

}
