package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the camera controls: the capture and switch buttons, the focus image, the blink hint and
 * two dividers.
 */
public abstract class ToolbarBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageButton cameraCaptureButton;
    /**
     * cameraCaptureButton and cameraSwitchButton are both ImageButtons. They are told apart only
     * by parameter order.
     */
    public final android.widget.ImageButton cameraSwitchButton;
    public final androidx.constraintlayout.widget.ConstraintLayout toolbar;
    public final android.widget.ImageView ibFocus;
    public final android.widget.TextView tvBlink;
    /**
     * viewBottom and viewTop are plain Views, and their order matters in the same way.
     */
    public final android.view.View viewBottom;
    public final android.view.View viewTop;

    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageButton cameraCaptureButton
            , android.widget.ImageButton cameraSwitchButton
            , androidx.constraintlayout.widget.ConstraintLayout toolbar
            , android.widget.ImageView ibFocus
            , android.widget.TextView tvBlink
            , android.view.View viewBottom
            , android.view.View viewTop
    ) {
        // Fields are assigned after super, so they are null while ViewDataBinding's constructor
        // runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraCaptureButton = cameraCaptureButton;
        this.cameraSwitchButton = cameraSwitchButton;
        this.toolbar = toolbar;
        this.ibFocus = ibFocus;
        this.tvBlink = tvBlink;
        this.viewBottom = viewBottom;
        this.viewTop = viewTop;
    }

}
