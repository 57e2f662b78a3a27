/*
 * Holds the views of a list screen with a SwipeRefreshLayout, a month-and-year picker, a
 * RecyclerView, title and subtitle TextViews and a DeviceWhiteSpace view, all under a parent
 * LinearLayout. A subclass passes them to the protected constructor. That constructor forwards
 * component, root and index to ViewDataBinding and then stores each view in a public final field.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvoria.biotworld.custom.DeviceWhiteSpace;
import com.calvoria.biotworld.custom.MonthYearPickerNew;

public abstract class MonthYearListBinding extends ViewDataBinding {

    public final LinearLayout parentView;
    public final SwipeRefreshLayout swipeRefresh;
    public final MonthYearPickerNew monthYearPicker;
    public final RecyclerView recyclerView;
    public final TextView tvTitle;
    public final TextView tvSubTitle;
    public final DeviceWhiteSpace whiteSpace;

    /**
     * The parameter named datePicker3 fills monthYearPicker. textView5 and textView6 go to
     * title then subtitle, and a swap of those two is silent.
     */
    protected MonthYearListBinding(Object component, View root, int index
            , LinearLayout linearParent1
            , SwipeRefreshLayout swipeLayout2
            , MonthYearPickerNew datePicker3
            , RecyclerView recyclerView4
            , TextView textView5
            , TextView textView6
            ,DeviceWhiteSpace whiteSpace7
    ) {
        // The base constructor runs before any field is assigned. The fields are final, so each
        // one is set exactly once here.
        super(component, root, index);
        this.parentView=linearParent1;
        this.swipeRefresh=swipeLayout2;
        this.monthYearPicker=datePicker3;
        this.recyclerView=recyclerView4;
        this.tvTitle=textView5;
        this.tvSubTitle=textView6;
        this.whiteSpace=whiteSpace7;
    }


}
