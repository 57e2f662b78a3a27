/*
 * Abstract data-binding holder for a tabbed screen. It holds a TabLayout and a ViewPager, an
 * included AppBarBinding toolbar, left, center and right icon containers, an upgrade RippleView, a
 * header layout, five labels and a divider. The constructor forwards the binding component, root
 * and observable field count to ViewDataBinding and stores the rest unchanged.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.andexert.library.RippleView;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    public final ImageView iconLeft;
    public final ImageView iconCenter;
    public final ImageView iconRight;

    /**
     * The three containers differ in type: left and center are LinearLayouts, and right is a
     * RelativeLayout. Code that casts them must match these types.
     */
    public final LinearLayout containerLeft;

    public final RelativeLayout containerRight;

    public final LinearLayout containerCenter;

    public final ViewPager viewPager;

    public final RippleView upgradeButton;
    public final RelativeLayout headerLayout;

    /**
     * This is an included binding rather than a view, and its views are reached through it.
     */
    public final AppBarBinding toolbar;

    public final TabLayout tabLayout;

    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;

    public final View divider;

    /**
     * Seventeen view arguments follow the three ViewDataBinding ones. The three icons and five
     * labels each share a type, so their order alone decides which field gets which view.
     */
    protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView iconLeft, ImageView iconCenter, ImageView iconRight,
                              LinearLayout containerLeft,
                              RelativeLayout containerRight, LinearLayout containerCenter,
                              ViewPager viewPager,
                              RippleView upgradeButton, RelativeLayout headerLayout,
                              AppBarBinding toolbar, TabLayout tabLayout, TextView labelOne,
                              TextView labelTwo, TextView labelThree, TextView labelFour,
                              TextView labelFive, View divider) {

        super(_bindingComponent, _root, _localFieldCount);

        this.iconLeft = iconLeft;
        this.iconCenter = iconCenter;
        this.iconRight = iconRight;

        this.containerLeft = containerLeft;
        this.containerRight = containerRight;
        this.containerCenter = containerCenter;

        this.viewPager = viewPager;

        this.upgradeButton = upgradeButton;
        this.headerLayout = headerLayout;

        this.toolbar = toolbar;

        this.tabLayout = tabLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;

        this.divider = divider;
    }

}
