package com.calvoria.biotworld.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The checkbox of the rights and policy screens. Callers use it as a plain CompoundButton:
 * setChecked, isChecked, setOnCheckedChangeListener and setText.
 */
public class CustomCheckbox extends AppCompatCheckBox {

    public CustomCheckbox(Context context) {
        super(context);
    }

    public CustomCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
