/*
 * Holds the six views of a row with a checkbox, a row layout, a RippleView action control and
 * three TextViews. They are assigned once in the constructor and exposed as public final fields.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

public abstract class CheckRippleBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final LinearLayout rowLayout;
    @NonNull
    public final RippleView actionButton;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    /**
     * firstText, secondText and thirdText are set purely by argument position. The views supplying
     * those three labels must be passed in exactly that order, because any order of three
     * TextViews type-checks.
     */
    protected CheckRippleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 CheckBox checkBox, LinearLayout rowLayout, RippleView actionButton,
                                 TextView firstText, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.rowLayout = rowLayout;
        this.actionButton = actionButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
