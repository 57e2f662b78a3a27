/*
 * Holds typed references to the views of a list screen layout: app bar, toolbar, date picker,
 * search, filter, sort and footer areas, a RecyclerView, empty and loader layouts, five footer
 * TextViews and a DeviceWhiteSpace view. A subclass passes the views to the protected constructor.
 * That constructor hands component, root and index to ViewDataBinding and then stores each view in
 * a public final field. The fields never change after construction, and callers reach the views
 * through them rather than by lookup.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.google.android.material.appbar.AppBarLayout;
import com.calvoria.biotworld.custom.DeviceWhiteSpace;
import com.calvoria.biotworld.custom.MyDatePickerNew;

/**
 * Abstract, so only a subclass can build it, and that subclass must supply all twenty-two views in
 * the constructor's parameter order.
 */
public abstract class AppBarListBinding extends ViewDataBinding {

    public final AppBarLayout appbar;
    public final MyDatePickerNew datePicker;
    public final ImageView iconImage;
    public final TextView tvTitle,tvSubTitle;
    public final LinearLayout parentView;
    public final LinearLayout filterLayout,layoutSort,layoutFooter;
    public final RelativeLayout layoutEmpty;
    public final RelativeLayout layoutSearch,loaderLayout;
    public final RippleView addButton,filterButton;
    public final RecyclerView recyclerView;
    public final Toolbar toolBar;

    public final TextView firstCountText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView amountText;
    public final TextView workHoursText;

    public final DeviceWhiteSpace whiteSpace;



    /**
     * Arguments are matched by position, not by name. The parameter named layoutSort7 fills
     * filterLayout and layoutFilter8 fills layoutSort, so a caller must order the LinearLayouts by
     * the field each one targets.
     */
    protected AppBarListBinding(Object component, View root, int index
            , AppBarLayout appBarLayout1
            , MyDatePickerNew monthPicker2
            , ImageView imageView3
            , TextView textView4
            , TextView textView5
            , LinearLayout linearParent6
            , LinearLayout layoutSort7
            , LinearLayout layoutFilter8
            ,RelativeLayout layoutEmpty9
            ,LinearLayout layoutFooter10
            , RelativeLayout layoutSearch11
            ,RelativeLayout layoutLoader12
            , RippleView add13
            , RippleView rippleFilter14
            , RecyclerView recyclerView15
            , Toolbar toolbar16
            ,TextView textView17
            ,TextView textView18
            ,TextView textView19
            ,TextView textView20
            ,TextView textView21
            ,DeviceWhiteSpace whiteSpace22
    ) {
        super(component, root, index);
        this.appbar=appBarLayout1;
        this.datePicker=monthPicker2;
        this.iconImage=imageView3;
        this.tvTitle=textView4;
        this.tvSubTitle=textView5;
        this.parentView=linearParent6;
        this.filterLayout=layoutSort7;
        this.layoutSort=layoutFilter8;
        this.layoutEmpty=layoutEmpty9;
        this.layoutFooter=layoutFooter10;
        this.layoutSearch=layoutSearch11;
        this.loaderLayout=layoutLoader12;
        // The RippleView passed as add13 becomes addButton.
        this.addButton=add13;
        this.filterButton=rippleFilter14;
        this.recyclerView=recyclerView15;
        this.toolBar=toolbar16;
        // textView17 to textView21 become firstCountText, dateText, statusText, amountText and
        // workHoursText in turn. All are TextView, so an ordering mistake is silent.
        this.firstCountText=textView17;
        this.dateText=textView18;
        this.statusText=textView19;
        this.amountText=textView20;
        this.workHoursText=textView21;
        // whiteSpace is the last parameter, after the five footer TextViews.
        this.whiteSpace=whiteSpace22;

    }

}
