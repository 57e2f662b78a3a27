/*
 * Holds references to a dialog layout with a custom MyDialogHeader, a parent LinearLayout and four
 * TextViews. The protected constructor stores the views in the order given, after the
 * ViewDataBinding base call.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.custom.MyDialogHeader;

public abstract class DialogHeaderListBinding extends ViewDataBinding {

    public final MyDialogHeader dialogHeader;
    public final LinearLayout parentView;
    public final TextView tvTitle;
    public final TextView tvThird;
    public final TextView tvFifth;
    public final TextView tvSixth;

    /**
     * textView3 to textView6 fill tvTitle, tvThird, tvFifth and tvSixth in turn. All four share
     * one type, so a swap still compiles.
     */
    protected DialogHeaderListBinding(Object component, View root, int index
            , MyDialogHeader header1
            , LinearLayout linearParent2
            , TextView textView3
            , TextView textView4
            , TextView textView5
            , TextView textView6
    ) {
        super(component, root, index);
        this.dialogHeader=header1;
        this.parentView=linearParent2;
        this.tvTitle=textView3;
        this.tvThird=textView4;
        this.tvFifth=textView5;
        this.tvSixth=textView6;
    }


}
