/*
 * Abstract data-binding holder for a list row with photo and initials areas, a progress bar, a
 * ripple, and several text and layout groups. The constructor forwards the binding component, root
 * and observable field count to ViewDataBinding and stores every view argument unchanged. It holds
 * no binding logic.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

/**
 * Data Binding class
 *
 */
public abstract class RelativeListBinding extends ViewDataBinding {

    public final ImageView photoImage;

    public final LinearLayout container;

    /**
     * Seven RelativeLayouts share one type, so their argument order alone decides which of
     * infoView through expiryView each field holds.
     */
    public final RelativeLayout infoView;
    public final RelativeLayout headerLayout;
    public final RelativeLayout rowThree;
    public final RelativeLayout photoLayout;
    public final RelativeLayout initialsLayout;
    public final RelativeLayout detailsView;
    public final RelativeLayout expiryView;

    public final ProgressBar profileProgress;

    public final RippleView ripple;

    /**
     * The five TextViews follow the same rule: accountIdText, initialsText, nameText, progressText
     * and text5 take their arguments in that order.
     */
    public final TextView accountIdText;
    public final TextView initialsText;
    public final TextView nameText;
    public final TextView progressText;
    public final TextView text5;

    /**
     * icon2 is a second ImageView declared apart from photoImage. It is the last constructor argument,
     * not the second.
     */
    public final ImageView icon2;

    /**
     * Seventeen view arguments follow the three ViewDataBinding ones. In order they are an
     * ImageView, a LinearLayout, seven RelativeLayouts, a ProgressBar, a RippleView, five
     * TextViews and then icon2.
     */
    protected RelativeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView photoImage, LinearLayout container, RelativeLayout infoView,
                                  RelativeLayout headerLayout, RelativeLayout rowThree,
                                  RelativeLayout photoLayout, RelativeLayout initialsLayout,
                                  RelativeLayout detailsView, RelativeLayout expiryView, ProgressBar profileProgress,
                                  RippleView ripple, TextView accountIdText, TextView initialsText, TextView nameText,
                                  TextView progressText, TextView text5, ImageView icon2) {

        super(_bindingComponent, _root, _localFieldCount);

        this.photoImage = photoImage;
        this.container = container;

        this.infoView = infoView;
        this.headerLayout = headerLayout;
        this.rowThree = rowThree;
        this.photoLayout = photoLayout;
        this.initialsLayout = initialsLayout;
        this.detailsView = detailsView;
        this.expiryView = expiryView;

        this.profileProgress = profileProgress;

        this.ripple = ripple;

        this.accountIdText = accountIdText;
        this.initialsText = initialsText;
        this.nameText = nameText;
        this.progressText = progressText;
        this.text5 = text5;

        this.icon2 = icon2;
    }

}
