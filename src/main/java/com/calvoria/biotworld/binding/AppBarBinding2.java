/*
 * Exposes an app bar layout, its toolbar and the binding of an included layout as public final
 * fields, set once by a subclass through the protected constructor.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AppBarBinding2 extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    /**
     * Typed as another binding rather than a view, so the included layout's own views are reached
     * through this object's fields.
     */
    @NonNull
    public final com.calvoria.biotworld.binding.ProgressFrameBinding toolbarInclude;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected AppBarBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.calvoria.biotworld.binding.ProgressFrameBinding toolbarInclude
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.toolbarInclude = toolbarInclude;
        this.toolbar = toolbar;
    }

}
