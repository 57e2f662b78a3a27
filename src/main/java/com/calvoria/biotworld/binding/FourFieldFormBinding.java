/*
 * Holds the views of a form with four EditTexts, each paired with a TextInputLayout, a logo
 * ImageView and one RippleView button. A subclass passes the views to the protected constructor.
 * That constructor forwards component, root and index to ViewDataBinding and then fills the public
 * final fields by position.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FourFieldFormBinding extends ViewDataBinding {

    /**
     * The EditTexts and the layouts are each listed alphabetically, which is the order in which
     * the constructor assigns them from its parameters.
     */
    public final EditText etConfirmPassword,etEmail,etName,etPassword;
    public final ImageView imgLogo;
    public final TextInputLayout inputConfirmPasssword,inputEmail,inputName,inputPasssword;
    public final RippleView button;

    /**
     * The four EditTexts and the four TextInputLayouts pair up by position (confirm password,
     * email, name, password). Both groups must keep the same order.
     */
    protected FourFieldFormBinding(Object component, View root, int index
            , EditText editText1
            , EditText editText2
            , EditText editText3
            , EditText editText4
            , ImageView imageView5
            , TextInputLayout layout6
            , TextInputLayout layout7
            , TextInputLayout layout8
            , TextInputLayout layout9
            , RippleView button10
    ) {
        super(component, root, index);
        this.etConfirmPassword=editText1;
        this.etEmail=editText2;
        this.etName=editText3;
        this.etPassword=editText4;
        this.imgLogo=imageView5;
        this.inputConfirmPasssword=layout6;
        this.inputEmail=layout7;
        this.inputName=layout8;
        this.inputPasssword=layout9;
        this.button=button10;
    }


}
