/*
 * Binds a layout holding a FrameLayout and an included layout, whose AppBarBinding is kept in
 * includedLayout. The constructor stores both after the ViewDataBinding base call.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding3 extends ViewDataBinding {

    public final FrameLayout frame;
    public final AppBarBinding includedLayout;

    protected FrameContainerBinding3(Object component, View root, int index
            , FrameLayout frameLayout1
            , AppBarBinding appBarBinding2
    ) {
        super(component, root, index);
        this.frame=frameLayout1;
        this.includedLayout=appBarBinding2;
    }


}
