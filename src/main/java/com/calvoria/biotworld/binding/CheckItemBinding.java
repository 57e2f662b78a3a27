/*
 * Holds fixed references to the eleven views of a checkable row: a checkbox, an icon, four
 * TextViews and five LinearLayouts. A subclass supplies them once through the protected
 * constructor, and callers reach them through the public final fields. Nothing here reads or
 * changes the views.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CheckItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout rowLayout;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;

    /**
     * The ViewDataBinding base is built first from the binding component, the root view and the
     * count of observable local fields. Each view argument is then stored unchanged. The four
     * TextViews and the five LinearLayouts are runs of one type each, so a shifted argument
     * compiles and wires the wrong view.
     */
    protected CheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               CheckBox checkBox, ImageView iconView, LinearLayout rowLayout,
                               LinearLayout detailLayout, TextView nameText, TextView codeText,
                               TextView dateText, TextView statusText, LinearLayout actionLayout,
                               LinearLayout leftLayout, LinearLayout rightLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.rowLayout = rowLayout;
        this.detailLayout = detailLayout;
        this.nameText = nameText;
        this.codeText = codeText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.actionLayout = actionLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }
}
