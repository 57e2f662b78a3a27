/*
 * Holds the views of a tabbed screen: a root RelativeLayout, a TabLayout and a ViewPager, an
 * included layout's AppBarBinding, three LinearLayouts with three RippleViews, title and subtitle
 * text and a plain View divider. A subclass passes them to the protected constructor. That
 * constructor forwards component, root and index to ViewDataBinding and stores each view in a
 * public final field.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.andexert.library.RippleView;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final LinearLayout firstLayout,secondLayout,thirdLayout;
    public final RippleView firstRipple,secondRipple,thirdRipple;
    public final AppBarBinding includedLayout;
    public final TabLayout tabLayout;
    public final TextView tvTitle,subtitleText;
    public final View divider;
    public final ViewPager viewPager;

    /**
     * layout1 to layout3 and the three ripples fill first, second and third in order. textView1
     * goes to tvTitle and textView2 to subtitleText. view1 is typed only as View, so any view can
     * be passed as the divider.
     */
    protected TabbedPagerBinding(Object component, View root, int index
            ,RelativeLayout parentView1
            ,LinearLayout layout1
            ,LinearLayout layout2
            ,LinearLayout layout3
            ,RippleView first_ripple
            ,RippleView second_ripple
            ,RippleView third_ripple
            , AppBarBinding appBarBinding2
            , TabLayout tabLayout3
            ,TextView textView1
            ,TextView textView2
            ,View view1
            ,ViewPager vPagerTab4
    ) {
        super(component, root, index);
        this.rootLayout=parentView1;
        this.firstLayout=layout1;
        this.secondLayout=layout2;
        this.thirdLayout=layout3;
        this.firstRipple=first_ripple;
        this.secondRipple=second_ripple;
        this.thirdRipple=third_ripple;
        this.includedLayout=appBarBinding2;
        this.tabLayout=tabLayout3;
        this.tvTitle=textView1;
        this.subtitleText=textView2;
        this.divider=view1;
        this.viewPager=vPagerTab4;
    }

}
