/*
 * Abstract holder for the views of one form layout: three EditTexts, six ImageViews, three
 * TextInputLayouts, a LinearLayout, a RippleView, two TextViews and an included AppBarBinding. All
 * are stored in public final fields by the protected constructor, and the class adds no behaviour
 * beyond forwarding the component, root and local field count to ViewDataBinding.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FormInputBinding extends ViewDataBinding {
    /**
     * Three EditTexts; no field here links any of them to a particular TextInputLayout or icon.
     */
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    /**
     * Six ImageViews, firstIcon to sixthIcon, passed one after another.
     */
    public final android.widget.ImageView firstIcon;
    public final android.widget.ImageView secondIcon;

    public final android.widget.ImageView thirdIcon;

    public final android.widget.ImageView fourthIcon;

    public final android.widget.ImageView fifthIcon;

    public final android.widget.ImageView sixthIcon;

    /**
     * Three TextInputLayouts of the same type, told apart only by constructor position.
     */
    public final com.google.android.material.textfield.TextInputLayout firstLayout;

    public final com.google.android.material.textfield.TextInputLayout secondLayout;

    public final com.google.android.material.textfield.TextInputLayout thirdLayout;

    public final android.widget.LinearLayout container;

    /**
     * The only RippleView in this binding.
     */
    public final com.andexert.library.RippleView rippleButton;

    /**
     * An included layout's binding, stored as given; this class doesn't rebind it.
     */
    public final AppBarBinding includedBinding;

    /**
     * firstLabel and secondLabel are the last two parameters and share the TextView type.
     */
    public final TextView firstLabel;

    public final TextView secondLabel;

    /**
     * Arguments are positional. The three EditTexts, six ImageViews, three TextInputLayouts and
     * two TextViews can each be swapped within their group without a compile error, which would
     * bind the wrong view.
     */
    protected FormInputBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText firstInput, EditText secondInput, EditText thirdInput
            , android.widget.ImageView firstIcon, android.widget.ImageView secondIcon, android.widget.ImageView thirdIcon
            , android.widget.ImageView fourthIcon, android.widget.ImageView fifthIcon, android.widget.ImageView sixthIcon
            , com.google.android.material.textfield.TextInputLayout firstLayout, com.google.android.material.textfield.TextInputLayout secondLayout, com.google.android.material.textfield.TextInputLayout thirdLayout
            , android.widget.LinearLayout container, com.andexert.library.RippleView rippleButton
            , AppBarBinding includedBinding, TextView firstLabel, TextView secondLabel
    ) {
        // The base class receives the component, root and local field count unchanged, before any
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.sixthIcon = sixthIcon;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.container = container;
        this.rippleButton = rippleButton;
        this.includedBinding = includedBinding;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

}
