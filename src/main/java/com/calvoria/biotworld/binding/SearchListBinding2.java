/*
 * Holds the views of a dialog with a MyDialogHeader, a SearchView, a check box, three RippleViews,
 * a RecyclerView and two TextViews inside a parent LinearLayout. A subclass passes the views to
 * the protected constructor. That constructor forwards component, root and index to
 * ViewDataBinding and then stores each view in a public final field.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.custom.MyDialogHeader;

public abstract class SearchListBinding2 extends ViewDataBinding {

    public final CheckBox checkBox;
    public final MyDialogHeader dialogHeader;
    public final LinearLayout parentView;
    public final RippleView firstRipple,secondRipple,thirdRipple;
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    public final TextView firstText,secondText;


    /**
     * The three RippleViews fill firstRipple to thirdRipple in order, and textView9 and textView10
     * fill firstText and secondText. Same-typed arguments compile in any order, so only the
     * position decides the field.
     */
    protected SearchListBinding2(Object component, View root, int index
            , CheckBox checkBox1
            , MyDialogHeader header2
            , LinearLayout linearParent3
            , RippleView first_ripple
            , RippleView second_ripple
            , RippleView third_ripple
            , RecyclerView recyclerView7
            , SearchView searchView8
            ,TextView textView9
            ,TextView textView10
    ) {
        super(component, root, index);
        this.checkBox=checkBox1;
        this.dialogHeader=header2;
        this.parentView=linearParent3;
        this.firstRipple=first_ripple;
        this.secondRipple=second_ripple;
        this.thirdRipple=third_ripple;
        this.recyclerView=recyclerView7;
        this.searchView=searchView8;
        this.firstText=textView9;
        this.secondText=textView10;
    }


}
