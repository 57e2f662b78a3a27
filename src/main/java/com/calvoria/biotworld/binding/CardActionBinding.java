package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

/**
 * Base binding with two cards, an icon, a label and BLE and face ripples.
 */
public abstract class CardActionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final CardView primaryCard;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final CardView secondaryCard;
    @NonNull
    public final RippleView rplBle;
    @NonNull
    public final RippleView rplFace;
    @NonNull
    public final AppBarBinding subLayout;
    @NonNull
    public final TextView labelText;

    /**
     * primaryCard and secondaryCard share a type, as do rplBle and rplFace; a swapped
     * call still compiles, so the order here alone decides which view each field gets.
     */
    protected CardActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , CardView primaryCard
        , LinearLayout contentLayout
        , CardView secondaryCard
        , RippleView rplBle
        , RippleView rplFace
        , AppBarBinding subLayout
        , TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.primaryCard = primaryCard;
        this.contentLayout = contentLayout;
        this.secondaryCard = secondaryCard;
        this.rplBle = rplBle;
        this.rplFace = rplFace;
        this.subLayout = subLayout;
        this.labelText = labelText;
    }
}
