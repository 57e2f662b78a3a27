/*
 * Abstract holder for six views: a RippleView, a RecyclerView, three TextViews and a
 * DeviceWhiteSpace. A subclass passes them to the protected constructor, which stores each in a
 * public final field.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DeviceListBinding3 extends ViewDataBinding {
    public final com.andexert.library.RippleView addButton;
    /**
     * This class sets no adapter on the RecyclerView.
     */
    public final androidx.recyclerview.widget.RecyclerView deviceList;

    public final TextView titleLabel;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final com.calvoria.biotworld.custom.DeviceWhiteSpace whiteSpace;

    /**
     * titleLabel, labelOne and labelTwo share the TextView type, so passing them in another order
     * still compiles but binds the wrong labels.
     */
    protected DeviceListBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , com.andexert.library.RippleView addButton
            , androidx.recyclerview.widget.RecyclerView deviceList
            , TextView titleLabel, TextView labelOne, TextView labelTwo
            , com.calvoria.biotworld.custom.DeviceWhiteSpace whiteSpace
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.deviceList = deviceList;
        this.titleLabel = titleLabel;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.whiteSpace = whiteSpace;
    }

}
