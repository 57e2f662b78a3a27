/*
 * Keeps references to six labels, three icons, eight numbered rows plus rowLayout, and two radio
 * buttons. It also holds a ripple button, a Switch, five value text views, a RelativeLayout panel
 * and a WeekdaysPicker. A subclass passes all twenty-nine views once through the protected
 * constructor, and callers read them from the public final fields.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.dpro.widgets.WeekdaysPicker;

public abstract class ScheduleBinding extends ViewDataBinding{

    public final TextView labelFirst;

    public final TextView labelSecond;

    public final TextView labelThird;

    public final TextView labelFourth;

    public final TextView labelFifth;

    public final TextView labelSixth;

    public final ImageView iconFirst;

    public final ImageView iconSecond;

    public final ImageView iconThird;

    public final LinearLayout rowFirst;

    public final LinearLayout rowSecond;

    public final LinearLayout rowThird;

    public final LinearLayout rowFourth;

    public final LinearLayout rowFifth;

    public final LinearLayout rowSixth;

    public final LinearLayout rowSeventh;

    public final LinearLayout rowEighth;

    public final RadioButton radioFirst;

    public final RadioButton radioSecond;

    public final RippleView rippleButton;

    /**
     * rowLayout is separate from rowFirst to rowEighth and is passed later, after rippleButton.
     */
    public final LinearLayout rowLayout;

    public final Switch toggleSwitch;

    /**
     * The five value views are distinct from the six labels and come after toggleSwitch in the
     * constructor.
     */
    public final TextView valueFirst;

    public final TextView valueSecond;

    public final TextView valueThird;

    public final TextView valueFourth;

    public final TextView valueFifth;

    public final RelativeLayout panelLayout;

    public final WeekdaysPicker weekdaysPicker;

    /**
     * ViewDataBinding receives the first three arguments, and then the views must come in the
     * declared order. That order is: labels, icons, rows one to eight, radios, rippleButton,
     * rowLayout, toggleSwitch, values, panelLayout, weekdaysPicker. With eleven TextViews and nine
     * LinearLayouts among them, swapping two arguments of the same type still compiles but binds
     * the wrong view.
     */
    protected ScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView labelFirst, TextView labelSecond, TextView labelThird
            , TextView labelFourth, TextView labelFifth, TextView labelSixth,
                              ImageView iconFirst, ImageView iconSecond, ImageView iconThird,
                              LinearLayout rowFirst, LinearLayout rowSecond, LinearLayout rowThird,
                              LinearLayout rowFourth, LinearLayout rowFifth, LinearLayout rowSixth,
                              LinearLayout rowSeventh, LinearLayout rowEighth,
                              RadioButton radioFirst, RadioButton radioSecond,
                              RippleView rippleButton, LinearLayout rowLayout, Switch toggleSwitch,

                              TextView valueFirst, TextView valueSecond, TextView valueThird,
                              TextView valueFourth, TextView valueFifth,
                              RelativeLayout panelLayout, WeekdaysPicker weekdaysPicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelFirst = labelFirst;
        this.labelSecond=labelSecond;
        this.labelThird=labelThird;
        this.labelFourth=labelFourth;
        this.labelFifth = labelFifth;
        this.labelSixth=labelSixth;
        this.iconFirst=iconFirst;
        this.iconSecond=iconSecond;
        this.iconThird=iconThird;
        this.rowFirst=rowFirst;
        this.rowSecond=rowSecond;
        this.rowThird=rowThird;
        this.rowFourth=rowFourth;
        this.rowFifth=rowFifth;
        this.rowSixth = rowSixth;
        this.rowSeventh=rowSeventh;
        this.rowEighth=rowEighth;
        this.radioFirst=radioFirst;
        this.radioSecond=radioSecond;
        this.rippleButton=rippleButton;
        this.rowLayout=rowLayout;
        this.toggleSwitch = toggleSwitch;
        this.valueFirst=valueFirst;
        this.valueSecond = valueSecond;
        this.valueThird=valueThird;
        this.valueFourth=valueFourth;
        this.valueFifth=valueFifth;
        this.panelLayout = panelLayout;
        this.weekdaysPicker=weekdaysPicker;
    }

}
