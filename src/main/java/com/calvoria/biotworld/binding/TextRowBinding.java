/*
 * Keeps the row's arrow image, layout, ripple and two texts in final public fields, set once by a
 * subclass from the inflated row.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

/**
 * A question row that opens to show its answer.
 */
public abstract class TextRowBinding extends ViewDataBinding {
    public final ImageView imgArrow;
    public final RelativeLayout loRow;
    public final RippleView rpl;
    public final TextView tvAnswer;
    public final TextView tvTitle;

    /**
     * tvAnswer comes before tvTitle and both are TextViews, so a subclass swapping them would
     * still compile and show each text in the other's place.
     */
    protected TextRowBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imgArrow
            , RelativeLayout loRow
            , RippleView rpl
            , TextView tvAnswer
            , TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.imgArrow = imgArrow;
        this.loRow = loRow;
        this.rpl = rpl;
        this.tvAnswer = tvAnswer;
        this.tvTitle = tvTitle;
    }
}
