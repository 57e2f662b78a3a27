package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a toolbar: two image buttons, a logo, a title and two dividers.
 */
public abstract class ToolbarBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageButton backButton;
    /**
     * backButton and menuButton are both ImageButtons. They are told apart only by parameter
     * order.
     */
    public final android.widget.ImageButton menuButton;
    public final androidx.constraintlayout.widget.ConstraintLayout toolbar;
    public final android.widget.ImageView logoImage;
    public final android.widget.TextView tvTitle;
    /**
     * topDivider and bottomDivider are plain Views, and their order matters in the same way.
     */
    public final android.view.View topDivider;
    public final android.view.View bottomDivider;

    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageButton backButton
            , android.widget.ImageButton menuButton
            , androidx.constraintlayout.widget.ConstraintLayout toolbar
            , android.widget.ImageView logoImage
            , android.widget.TextView tvTitle
            , android.view.View topDivider
            , android.view.View bottomDivider
    ) {
        // Fields are assigned after super, so they are null while ViewDataBinding's constructor
        // runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.toolbar = toolbar;
        this.logoImage = logoImage;
        this.tvTitle = tvTitle;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

}
