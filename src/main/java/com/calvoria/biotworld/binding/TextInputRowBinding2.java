/*
 * Holds a Material text input row as public final fields: the TextInputEditText, the
 * TextInputLayout around it and an outer LinearLayout. The protected constructor assigns all three
 * once from views a subclass supplies.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextInputRowBinding2 extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputEdit;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    @NonNull
    public final android.widget.LinearLayout container;

    /**
     * Each view argument has a different type, so a subclass that passes them out of order fails
     * to compile.
     */
    protected TextInputRowBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText inputEdit
        , com.google.android.material.textfield.TextInputLayout inputLayout
        , android.widget.LinearLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.inputLayout = inputLayout;
        this.container = container;
    }

}
