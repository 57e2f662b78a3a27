/*
 * Keeps references to six icons, four RelativeLayout panels, two LinearLayout rows and a title. A
 * subclass sets them once through the protected constructor, and callers read them from public
 * final fields.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MenuBinding extends ViewDataBinding{

    public final ImageView iconFirst;

    public final ImageView iconSecond;

    public final ImageView iconThird;

    public final ImageView iconFourth;

    public final ImageView iconFifth;

    public final ImageView iconSixth;

    public final RelativeLayout panelFirst;

    public final RelativeLayout panelSecond;

    public final RelativeLayout panelThird;

    public final RelativeLayout panelFourth;

    public final LinearLayout rowFirst;

    public final LinearLayout rowSecond;

    public final TextView titleText;

    /**
     * The three binding arguments go to ViewDataBinding first. The thirteen views follow in a
     * fixed order: six icons, four panels, two rows, then the title. A subclass must pass them in
     * exactly that order, since several share a type and a swap would still compile but bind the
     * wrong view.
     */
    protected MenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          ImageView iconFirst, ImageView iconSecond, ImageView iconThird
            , ImageView iconFourth, ImageView iconFifth, ImageView iconSixth,
                          RelativeLayout panelFirst, RelativeLayout panelSecond, RelativeLayout panelThird,
                          RelativeLayout panelFourth, LinearLayout rowFirst, LinearLayout rowSecond, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconFirst=iconFirst;
        this.iconSecond=iconSecond;
        this.iconThird=iconThird;
        this.iconFourth=iconFourth;
        this.iconFifth=iconFifth;
        this.iconSixth = iconSixth;
        this.panelFirst=panelFirst;
        this.panelSecond=panelSecond;
        this.panelThird=panelThird;
        this.panelFourth=panelFourth;
        this.rowFirst=rowFirst;
        this.rowSecond=rowSecond;
        this.titleText = titleText;
    }

}
