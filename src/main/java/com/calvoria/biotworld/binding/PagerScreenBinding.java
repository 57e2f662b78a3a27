/*
 * Abstract holder of eight views: a RelativeLayout, an ImageView, a ConstraintLayout, a
 * LinearLayout, a ViewPager, a RippleView, a PageIndicatorView from com.rd and a TextView. All are
 * stored in public final fields by the protected constructor.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PagerScreenBinding extends ViewDataBinding {
    public final android.widget.RelativeLayout header;
    public final android.widget.ImageView headerIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintContainer;
    public final android.widget.LinearLayout footer;
    /**
     * This class sets no adapter on the pager and doesn't link it to pageIndicator.
     */
    public final androidx.viewpager.widget.ViewPager pager;
    public final com.andexert.library.RippleView rippleButton;
    public final com.rd.PageIndicatorView pageIndicator;
    public final android.widget.TextView title;

    /**
     * Every parameter has a different declared type, so a misordered subclass call fails to
     * compile instead of binding the wrong view.
     */
    protected PagerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.RelativeLayout header, android.widget.ImageView headerIcon, androidx.constraintlayout.widget.ConstraintLayout constraintContainer
            , android.widget.LinearLayout footer, androidx.viewpager.widget.ViewPager pager, com.andexert.library.RippleView rippleButton
            , com.rd.PageIndicatorView pageIndicator, android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.headerIcon = headerIcon;
        this.constraintContainer = constraintContainer;
        this.footer = footer;
        this.pager = pager;
        this.rippleButton = rippleButton;
        this.pageIndicator = pageIndicator;
        this.title = title;
    }

}
