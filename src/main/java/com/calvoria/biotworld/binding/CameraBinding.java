/*
 * Keeps the root ConstraintLayout and the CameraX PreviewView of a camera screen as final fields,
 * set once from the subclass constructor after the base binding is built.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CameraBinding extends ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.camera.view.PreviewView cameraPreview;

    protected CameraBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.camera.view.PreviewView cameraPreview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cameraPreview = cameraPreview;
    }

}
