/*
 * Holds a layout's views as final fields: a GifImageView, an icon, a text input, three rows, three
 * labels and two ripples. A subclass constructor passes each view once, and no binding variables
 * are declared.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

import pl.droidsonroids.gif.GifImageView;

public abstract class GifHeaderBinding extends ViewDataBinding {
    @NonNull
    public final EditText inputField;
    @NonNull
    public final GifImageView gifImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final LinearLayout thirdRow;
    @NonNull
    public final RippleView buttonOne;
    @NonNull
    public final RippleView buttonTwo;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;

    /**
     * firstRow, secondRow and thirdRow are all LinearLayout, buttonOne and buttonTwo are both
     * RippleView, and the three labels are all TextView. Any swap within one of these groups still
     * compiles, so the position of each argument is what ties a field to its view.
     */
    protected GifHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inputField
        , GifImageView gifImage
        , ImageView iconImage
        , LinearLayout firstRow
        , LinearLayout secondRow
        , LinearLayout thirdRow
        , RippleView buttonOne
        , RippleView buttonTwo
        , TextView firstLabel
        , TextView secondLabel
        , TextView thirdLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.gifImage = gifImage;
        this.iconImage = iconImage;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }
}
