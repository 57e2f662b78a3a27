/*
 * Holds an EditText, its Material TextInputLayout and a LinearLayout named rootLayout as final
 * fields, all set once by a subclass constructor.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class InputLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EditText inputField;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * TextInputLayout is itself a LinearLayout, so passing inputLayout in the rootLayout position
     * would still compile. The order of the last two parameters therefore has to be kept.
     */
    protected InputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inputField
        , TextInputLayout inputLayout
        , LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.rootLayout = rootLayout;
    }
}
