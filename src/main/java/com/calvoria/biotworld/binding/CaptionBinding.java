/*
 * Holds the three views of a caption layout: a container RelativeLayout plus title and detail
 * TextViews. The constructor sets each one once.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CaptionBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView detailText;

    /**
     * Views are matched to fields only by position. titleText and detailText share a type, so
     * swapping them still compiles but puts each text in the other's view.
     */
    protected CaptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             RelativeLayout containerLayout, TextView titleText, TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.detailText = detailText;
    }
}
