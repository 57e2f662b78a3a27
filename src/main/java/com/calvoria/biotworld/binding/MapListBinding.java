/*
 * Holds the views of a screen that shows a map wrapper and its container, a list, and a message
 * for an empty list. It has no binding logic of its own: a subclass maps these views from its
 * layout and passes them in.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.custom.map.MapWrapperLayout;

/**
 * A map above a list of places, with a message for an empty list.
 */
public abstract class MapListBinding extends ViewDataBinding {
    public final LinearLayout loMap;
    public final RelativeLayout loScreen;
    public final MapWrapperLayout mapWrapper;
    public final RecyclerView rv;
    public final TextView tvNoDataFound;

    protected MapListBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout loMap
            , RelativeLayout loScreen
            , MapWrapperLayout mapWrapper
            , RecyclerView rv
            , TextView tvNoDataFound) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its observable-field
        // tracking from it.
        super(bindingComponent, root, localFieldCount);
        this.loMap = loMap;
        this.loScreen = loScreen;
        this.mapWrapper = mapWrapper;
        this.rv = rv;
        this.tvNoDataFound = tvNoDataFound;
    }
}
