/*
 * Binds a RippleView button and a title TextView. The constructor stores both as public final
 * fields after passing component, root and index to ViewDataBinding.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

public abstract class RippleTextBinding3 extends ViewDataBinding {

    public final RippleView button;
    public final TextView title;

    protected RippleTextBinding3(Object component, View root, int index
            , RippleView button1
            , TextView textView2
    ) {
        super(component, root, index);
        this.button=button1;
        this.title=textView2;
    }


}
