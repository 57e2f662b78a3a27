/*
 * Exposes a single ImageView as a final field, set once by a subclass constructor. No binding
 * variables are declared.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    /**
     * The image is stored once after super(...) returns and is never reassigned.
     */
    protected ImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
