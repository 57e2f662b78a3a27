/*
 * Holds a toolbar include, as its AppBarBinding, and a ZoomImageView, both stored once by the
 * protected constructor as public final fields for a subclass and its callers.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ZoomImageBinding extends ViewDataBinding {
    @NonNull
    public final com.calvoria.biotworld.binding.AppBarBinding toolbarInclude;
    @NonNull
    public final com.otaliastudios.zoom.ZoomImageView zoomImage;

    protected ZoomImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.calvoria.biotworld.binding.AppBarBinding toolbarInclude
        , com.otaliastudios.zoom.ZoomImageView zoomImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.zoomImage = zoomImage;
    }

}
