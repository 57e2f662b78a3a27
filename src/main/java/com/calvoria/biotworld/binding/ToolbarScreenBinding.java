/*
 * Holds a screen's views as final fields: a Material AppBarLayout, an AppCompat Toolbar, a
 * RelativeLayout, a title, a header card and a content LinearLayout. A subclass constructor sets
 * them once, and no binding variables are declared.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarScreenBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CardView headerCard;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;

    /**
     * Each of the six parameters has its own declared type, but AppBarLayout extends LinearLayout,
     * so it would still compile in the contentLayout position. The argument order has to be kept.
     */
    protected ToolbarScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , CardView headerCard
        , LinearLayout contentLayout
        , RelativeLayout toolbarLayout
        , Toolbar toolbar
        , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.headerCard = headerCard;
        this.contentLayout = contentLayout;
        this.toolbarLayout = toolbarLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
