/*
 * Holds an item layout's views as public final fields: five text views, an icon, a ripple view and
 * the loCountAndTown layout. A subclass fills them through the constructor once ViewDataBinding is
 * set up.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

public abstract class ItemOptionBinding extends ViewDataBinding {

    public final TextView captionText;
    public final TextView countText;
    public final TextView subtitleText;
    public final LinearLayout loCountAndTown;
    public final RippleView rippleView1;
    public final TextView titleText;
    public final TextView valueText;
    public final ImageView iconView;

    /**
     * Five TextView parameters sit among the others. A subclass passing views by position must
     * keep captionText, countText, subtitleText, titleText and valueText in this order.
     */
    protected ItemOptionBinding(Object bindingComponent, View root, int localFieldCount, TextView captionText, TextView countText, TextView subtitleText, LinearLayout loCountAndTown, RippleView rippleView1, TextView titleText, TextView valueText, ImageView iconView) {
        super(bindingComponent, root, localFieldCount);
        this.captionText = captionText;
        this.countText = countText;
        this.subtitleText = subtitleText;
        this.loCountAndTown = loCountAndTown;
        this.rippleView1 = rippleView1;
        this.titleText = titleText;
        this.valueText = valueText;
        this.iconView = iconView;
    }
}
