package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a settings screen: six rows, five actions, five switches and a list.
 */
public abstract class SettingsBinding3 extends ViewDataBinding {

    // views
    public final android.widget.ImageView backIcon;
    /**
     * The rows are RelativeLayouts numbered 1 to 6. Subclasses pass them by position, so their
     * order here is the contract.
     */
    public final android.widget.RelativeLayout row1;
    public final android.widget.RelativeLayout row2;
    public final android.widget.RelativeLayout row3;
    public final android.widget.RelativeLayout row4;
    public final android.widget.RelativeLayout row5;
    public final android.widget.RelativeLayout row6;
    /**
     * Five RippleViews in sequence. Reordering parameters would compile and move clicks to the
     * wrong action.
     */
    public final com.andexert.library.RippleView action1;
    public final com.andexert.library.RippleView action2;
    public final com.andexert.library.RippleView action3;
    public final com.andexert.library.RippleView action4;
    public final com.andexert.library.RippleView action5;
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    /**
     * Five Switches, matched only by position.
     */
    public final android.widget.Switch switch1;
    public final android.widget.Switch switch2;
    public final android.widget.Switch switch3;
    public final android.widget.Switch switch4;
    public final android.widget.Switch switch5;
    /**
     * header is a nested binding object, not a view.
     */
    public final com.calvoria.biotworld.binding.AppBarBinding header;
    /**
     * Two TextViews that can be swapped without a compile error.
     */
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvSubtitle;

    protected SettingsBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView backIcon
            , android.widget.RelativeLayout row1
            , android.widget.RelativeLayout row2
            , android.widget.RelativeLayout row3
            , android.widget.RelativeLayout row4
            , android.widget.RelativeLayout row5
            , android.widget.RelativeLayout row6
            , com.andexert.library.RippleView action1
            , com.andexert.library.RippleView action2
            , com.andexert.library.RippleView action3
            , com.andexert.library.RippleView action4
            , com.andexert.library.RippleView action5
            , androidx.recyclerview.widget.RecyclerView recyclerList
            , android.widget.Switch switch1
            , android.widget.Switch switch2
            , android.widget.Switch switch3
            , android.widget.Switch switch4
            , android.widget.Switch switch5
            , com.calvoria.biotworld.binding.AppBarBinding header
            , android.widget.TextView tvTitle
            , android.widget.TextView tvSubtitle
    ) {
        // localFieldCount goes straight to ViewDataBinding, and the fields are set afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.action5 = action5;
        this.recyclerList = recyclerList;
        this.switch1 = switch1;
        this.switch2 = switch2;
        this.switch3 = switch3;
        this.switch4 = switch4;
        this.switch5 = switch5;
        this.header = header;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

}
