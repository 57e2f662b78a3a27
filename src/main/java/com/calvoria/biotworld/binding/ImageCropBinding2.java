/*
 * Holds the views of an image crop screen: a PhotoView, a CropOverlayViewNew, a RotationSeekBar,
 * rotate-left, rotate-right and flip buttons, cancel and save buttons, a bottom LinearLayout, a
 * Toolbar and a title. The protected constructor hands component, root and index to
 * ViewDataBinding and then stores each view in a public final field.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import io.togoto.imagezoomcrop.cropoverlay.CropOverlayViewNew;
import io.togoto.imagezoomcrop.photoview.PhotoView;
import io.togoto.imagezoomcrop.photoview.RotationSeekBar;

public abstract class ImageCropBinding2 extends ViewDataBinding {

    public final RotationSeekBar rotationSeekBar;
    public final RelativeLayout container;
    public final Button rotateLeft,rotateRight,flip;
    public final Button cancel, save;
    public final CropOverlayViewNew cropOverlay;
    public final PhotoView photo;
    public final LinearLayout controlLayout;
    public final Toolbar toolbar;
    public final TextView tvTitle;

    /**
     * The five Button parameters go to rotateLeft, rotateRight, flip, cancel and save in that
     * order. They share one type, so a reorder still compiles and binds the wrong button.
     */
    protected ImageCropBinding2(Object component, View root, int index
            , RotationSeekBar mRotationSeekBar1
            , RelativeLayout container2
            , Button btnRotateLeft3
            , Button btnRotateRight4
            , Button btnFlip5
            , Button btnCancel6
            , Button btnSave7
            , CropOverlayViewNew imageCropperView8
            , PhotoView imageViewNew9
            , LinearLayout bottomLayout10
            , Toolbar toolbar11
            , TextView textView12
    ) {
        super(component, root, index);
        this.rotationSeekBar=mRotationSeekBar1;
        this.container=container2;
        this.rotateLeft=btnRotateLeft3;
        this.rotateRight=btnRotateRight4;
        this.flip=btnFlip5;
        this.cancel=btnCancel6;
        this.save=btnSave7;
        this.cropOverlay=imageCropperView8;
        this.photo=imageViewNew9;
        this.controlLayout=bottomLayout10;
        this.toolbar=toolbar11;
        this.tvTitle=textView12;
    }


}
