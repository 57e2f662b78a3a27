/*
 * Holds the views of a form screen: four MyInputField inputs, seven MySpinner fields, start and
 * end MyTimePickerNew pickers, a RecyclerView list with an add RippleView, an empty-state layout,
 * a progress bar, a status text, a bottom layout and a NestedScrollView. A subclass hands all
 * twenty views to the protected constructor, which assigns each to a public final field in
 * parameter order. Callers then reach the views straight from these fields. This class holds no
 * dirty flags, variables or rebinding logic.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding4 extends ViewDataBinding {
    @NonNull
    public final com.calvoria.biotworld.custom.MyInputField inputOne;
    @NonNull
    public final com.calvoria.biotworld.custom.MyInputField inputTwo;
    @NonNull
    public final com.calvoria.biotworld.custom.MyInputField inputThree;
    @NonNull
    public final com.calvoria.biotworld.custom.MyInputField inputFour;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.RelativeLayout emptyLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.andexert.library.RippleView addButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final com.calvoria.biotworld.custom.MySpinner spinnerOne;
    @NonNull
    public final com.calvoria.biotworld.custom.MySpinner spinnerTwo;
    @NonNull
    public final com.calvoria.biotworld.custom.MySpinner spinnerThree;
    @NonNull
    public final com.calvoria.biotworld.custom.MySpinner spinnerFour;
    @NonNull
    public final com.calvoria.biotworld.custom.MySpinner spinnerFive;
    @NonNull
    public final com.calvoria.biotworld.custom.MySpinner spinnerSix;
    @NonNull
    public final com.calvoria.biotworld.custom.MySpinner spinnerSeven;
    @NonNull
    public final com.calvoria.biotworld.custom.MyTimePickerNew startTimePicker;
    @NonNull
    public final com.calvoria.biotworld.custom.MyTimePickerNew endTimePicker;
    @NonNull
    public final android.widget.TextView statusText;

    /**
     * Twenty views follow the three ViewDataBinding arguments. Runs of the same type (four inputs,
     * seven spinners, two time pickers) bind by position only. For example, a subclass that passes
     * spinnerThree's view second fills spinnerTwo with it and still compiles, so keep the argument
     * order matched to the field order.
     */
    protected FormBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , com.calvoria.biotworld.custom.MyInputField inputOne
        , com.calvoria.biotworld.custom.MyInputField inputTwo
        , com.calvoria.biotworld.custom.MyInputField inputThree
        , com.calvoria.biotworld.custom.MyInputField inputFour
        , android.widget.LinearLayout bottomLayout
        , android.widget.RelativeLayout emptyLayout
        , android.widget.ProgressBar progressBar
        , com.andexert.library.RippleView addButton
        , androidx.recyclerview.widget.RecyclerView itemList
        , androidx.core.widget.NestedScrollView scrollView
        , com.calvoria.biotworld.custom.MySpinner spinnerOne
        , com.calvoria.biotworld.custom.MySpinner spinnerTwo
        , com.calvoria.biotworld.custom.MySpinner spinnerThree
        , com.calvoria.biotworld.custom.MySpinner spinnerFour
        , com.calvoria.biotworld.custom.MySpinner spinnerFive
        , com.calvoria.biotworld.custom.MySpinner spinnerSix
        , com.calvoria.biotworld.custom.MySpinner spinnerSeven
        , com.calvoria.biotworld.custom.MyTimePickerNew startTimePicker
        , com.calvoria.biotworld.custom.MyTimePickerNew endTimePicker
        , android.widget.TextView statusText
        ) {
        // Java requires the super call first, so ViewDataBinding is set up before any view field
        // here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.bottomLayout = bottomLayout;
        this.emptyLayout = emptyLayout;
        this.progressBar = progressBar;
        this.addButton = addButton;
        this.itemList = itemList;
        this.scrollView = scrollView;
        this.spinnerOne = spinnerOne;
        this.spinnerTwo = spinnerTwo;
        this.spinnerThree = spinnerThree;
        this.spinnerFour = spinnerFour;
        this.spinnerFive = spinnerFive;
        this.spinnerSix = spinnerSix;
        this.spinnerSeven = spinnerSeven;
        this.startTimePicker = startTimePicker;
        this.endTimePicker = endTimePicker;
        this.statusText = statusText;
    }

}
