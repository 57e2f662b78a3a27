/*
 * Holds final references to a profile detail layout: two dividers, six rows, a header layout and
 * three pairs of label and value text views. A subclass passes all fifteen views by position, and
 * each is stored unchanged after the base ViewDataBinding is built.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileDetailBinding extends ViewDataBinding {

    // views
    public final android.view.View divider;
    /**
     * The rows mix types: row1 and row3 are RelativeLayouts, while the other rows and headerLayout
     * are LinearLayouts, so the layout must keep those types for a subclass to pass them.
     */
    public final android.widget.RelativeLayout row1;
    public final android.widget.LinearLayout headerLayout;
    public final android.widget.LinearLayout row2;
    public final android.widget.RelativeLayout row3;
    public final android.widget.LinearLayout row4;
    public final android.widget.LinearLayout row5;
    public final android.widget.LinearLayout row6;
    /**
     * label1 to value3 are six TextViews in a row; their parameter order alone decides which view
     * each field gets.
     */
    public final android.widget.TextView label1;
    public final android.widget.TextView label2;
    public final android.widget.TextView label3;
    public final android.widget.TextView value1;
    public final android.widget.TextView value2;
    public final android.widget.TextView value3;
    /**
     * footerDivider is a plain View like divider, but it comes last, after the value texts.
     */
    public final android.view.View footerDivider;

    protected ProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View divider
            , android.widget.RelativeLayout row1
            , android.widget.LinearLayout headerLayout
            , android.widget.LinearLayout row2
            , android.widget.RelativeLayout row3
            , android.widget.LinearLayout row4
            , android.widget.LinearLayout row5
            , android.widget.LinearLayout row6
            , android.widget.TextView label1
            , android.widget.TextView label2
            , android.widget.TextView label3
            , android.widget.TextView value1
            , android.widget.TextView value2
            , android.widget.TextView value3
            , android.view.View footerDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.row1 = row1;
        this.headerLayout = headerLayout;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.footerDivider = footerDivider;
    }

}
