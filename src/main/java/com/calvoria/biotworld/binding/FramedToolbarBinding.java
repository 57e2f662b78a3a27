package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * A screen of an included toolbar above a FrameLayout that hosts a fragment.
 */
public abstract class FramedToolbarBinding extends ViewDataBinding {
    public final FrameLayout contentFrame;
    public final AppBarBinding toolbar;

    protected FramedToolbarBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout contentFrame
            , AppBarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }
}
