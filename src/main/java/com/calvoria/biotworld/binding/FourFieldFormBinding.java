package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Form binding with four EditText and TextInputLayout pairs, an image view, and a RippleView used
 * as the button.
 */
public abstract class FourFieldFormBinding extends ViewDataBinding {

    public final EditText etTitle,etDesc,etText,etClickImage;
    public final ImageView ivClickImage;
    public final TextInputLayout layoutTitle,layoutDesc,layoutText,layoutImage;
    public final RippleView button;

    /**
     * The four EditTexts and the four TextInputLayouts pair up by position (title, desc, text,
     * image). Both groups must keep the same order.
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
        this.etTitle=editText1;
        this.etDesc=editText2;
        this.etText=editText3;
        this.etClickImage=editText4;
        this.ivClickImage=imageView5;
        this.layoutTitle=layout6;
        this.layoutDesc=layout7;
        this.layoutText=layout8;
        this.layoutImage=layout9;
        this.button=button10;
    }


}
