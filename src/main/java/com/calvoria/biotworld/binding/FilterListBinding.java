/*
 * Holds a searchable list screen's views as final fields: two custom input fields, a custom
 * spinner, a RecyclerView and a NestedScrollView, a progress bar, a retry ripple, a text view and
 * the binding of an included app bar. A subclass constructor supplies them once, and no binding
 * variables are declared.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;

public abstract class FilterListBinding extends ViewDataBinding {
    @NonNull
    public final com.calvoria.biotworld.custom.MyInputField searchField;
    @NonNull
    public final com.calvoria.biotworld.custom.MyInputField filterField;
    @NonNull
    public final RelativeLayout listContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RippleView retryButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final com.calvoria.biotworld.custom.MySpinner spinner;
    /**
     * This is a child binding for an included layout, not a View, so the included layout's views
     * are reached through it.
     */
    @NonNull
    public final AppBarBinding subLayout;
    @NonNull
    public final TextView emptyText;

    /**
     * searchField and filterField are both MyInputField, so a subclass call that swaps them
     * compiles without error. Only the argument order tells the two apart.
     */
    protected FilterListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.calvoria.biotworld.custom.MyInputField searchField
        , com.calvoria.biotworld.custom.MyInputField filterField
        , RelativeLayout listContainer
        , ProgressBar progressBar
        , RippleView retryButton
        , RecyclerView recyclerView
        , NestedScrollView scrollView
        , com.calvoria.biotworld.custom.MySpinner spinner
        , AppBarBinding subLayout
        , TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchField = searchField;
        this.filterField = filterField;
        this.listContainer = listContainer;
        this.progressBar = progressBar;
        this.retryButton = retryButton;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.spinner = spinner;
        this.subLayout = subLayout;
        this.emptyText = emptyText;
    }
}
