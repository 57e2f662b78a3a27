/*
 * Holds nine view references for a form built from spinners and a radio pair. They are two
 * multiple-selection spinner views, three single spinners, two radio buttons, a RippleView apply
 * control and a container LinearLayout. A subclass passes them in once through the protected
 * constructor, and callers read the final fields directly.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.custom.MultipleSpinnerView;
import com.calvoria.biotworld.custom.MySpinnerNew;

public abstract class RadioSpinnerBinding extends ViewDataBinding {
    @NonNull
    public final MultipleSpinnerView multiSpinner;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final RadioButton radioFirst;
    @NonNull
    public final RadioButton radioSecond;
    @NonNull
    public final RippleView applyButton;
    @NonNull
    public final MySpinnerNew spinnerOne;
    @NonNull
    public final MySpinnerNew spinnerTwo;
    @NonNull
    public final MySpinnerNew spinnerThree;
    @NonNull
    public final MultipleSpinnerView multiSpinnerTwo;

    /**
     * The two MultipleSpinnerView arguments come first and last, with the three MySpinnerNew in
     * between. spinnerOne, spinnerTwo and spinnerThree, like radioFirst and radioSecond, are told
     * apart only by position.
     */
    protected RadioSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,MultipleSpinnerView multiSpinner,LinearLayout containerLayout,RadioButton radioFirst,RadioButton radioSecond,RippleView applyButton,MySpinnerNew spinnerOne,MySpinnerNew spinnerTwo,MySpinnerNew spinnerThree,MultipleSpinnerView multiSpinnerTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.multiSpinner = multiSpinner;
        this.containerLayout = containerLayout;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.applyButton = applyButton;
        this.spinnerOne = spinnerOne;
        this.spinnerTwo = spinnerTwo;
        this.spinnerThree = spinnerThree;
        this.multiSpinnerTwo = multiSpinnerTwo;
    }

}
