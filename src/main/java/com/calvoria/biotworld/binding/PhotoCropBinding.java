/*
 * Holds final references to the views of a photo crop screen. These are a rotation seek bar, a
 * controls layout, five buttons (rotate left, rotate right, flip, save, cancel), a crop overlay, a
 * zoomable PhotoView, a toolbar and a title. A subclass passes them to the protected constructor,
 * which stores each one once after ViewDataBinding is set up.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import io.togoto.imagezoomcrop.cropoverlay.CropOverlayView;
import io.togoto.imagezoomcrop.photoview.PhotoView;
import io.togoto.imagezoomcrop.photoview.RotationSeekBar;

public abstract class PhotoCropBinding extends ViewDataBinding {
  @NonNull
  public final RotationSeekBar rotationSeekBar;

  @NonNull
  public final RelativeLayout controlsLayout;

  @NonNull
  public final Button rotateLeftButton;

  @NonNull
  public final Button rotateRightButton;

  @NonNull
  public final Button flipButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final CropOverlayView cropOverlay;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * The five Buttons take consecutive parameters in the order rotate left, rotate right, flip,
   * save, cancel. The caller must keep that order, because a swap compiles but wires the wrong
   * button.
   */
  protected PhotoCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RotationSeekBar rotationSeekBar, RelativeLayout controlsLayout, Button rotateLeftButton,
      Button rotateRightButton, Button flipButton, Button saveButton, Button cancelButton,
      CropOverlayView cropOverlay, PhotoView photoView, Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rotationSeekBar = rotationSeekBar;
    this.controlsLayout = controlsLayout;
    this.rotateLeftButton = rotateLeftButton;
    this.rotateRightButton = rotateRightButton;
    this.flipButton = flipButton;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.cropOverlay = cropOverlay;
    this.photoView = photoView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }
}
