/*
 * Holds typed references to the views of an enrolment screen, so code reaches them as fields
 * instead of looking them up by id. A subclass passes every view to the protected constructor.
 * That constructor hands the root and localFieldCount to ViewDataBinding, then stores each view in
 * its public final field. No variable, expression or listener is declared here, so all behaviour
 * of these views is set up by the code that owns the binding.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.custom.BleCard;
import com.calvoria.biotworld.custom.MySpinner;

/**
 * The finger and face enrolment screen of an employee: the device spinner, two finger slots,
 * the BLE card, five face images and the two device hints.
 */
public abstract class BleDeviceBinding extends ViewDataBinding {
    /**
     * Each field is final and set only in the constructor. Adding a view therefore means adding
     * both a field and a constructor parameter, and every subclass call must pass the new view in
     * the matching position.
     */
    public final BleCard bleCard;
    /**
     * The two checkboxes are held by reference only; their checked state is neither read nor
     * written here, so the screen code owns it.
     */
    public final CheckBox switchBle;
    public final CheckBox switchFaceImage;
    /**
     * The guideline fields give code a handle on the constraint guides. Moving a guide, for
     * example with setGuidelinePercent, shifts every view constrained to it.
     */
    public final Guideline guideMarginBottom;
    public final Guideline guideMarginTop;
    public final ImageView imgFaceBottom;
    public final ImageView layoutDeviceHint;
    public final ImageView layoutNoDeviceHint;
    public final ImageView imgDeleteFinger1;
    public final ImageView imgDeleteFinger2;
    public final ImageView imgDeleteFaceBottom;
    public final ImageView imgDeleteFaceFront;
    public final ImageView imgDeleteFaceLeft;
    public final ImageView imgDeleteFaceRight;
    public final ImageView imgDeleteFaceTop;
    public final ImageView imgFinger1;
    public final ImageView imgFinger2;
    public final ImageView imgFaceFront;
    public final ImageView imgFaceLeft;
    public final ImageView imgFaceRight;
    public final ImageView imgFaceTop;
    public final TextView textDevice;
    public final TextView viewFinger2Added;
    public final ConstraintLayout layoutBle;
    public final LinearLayout layoutDevice;
    public final LinearLayout layoutFaceImages;
    public final RelativeLayout layoutFinger1;
    public final RelativeLayout layoutFinger2;
    public final RelativeLayout btnCaptureBottom;
    public final RelativeLayout btnCaptureFront;
    public final RelativeLayout btnCaptureLeft;
    public final RelativeLayout btnCaptureRight;
    public final RelativeLayout btnCaptureTop;
    public final RelativeLayout layoutLeft;
    public final RelativeLayout layoutRight;
    /**
     * The RippleView fields are separate from the image fields, so a listener set on an image does
     * not cover its ripple, and the reverse.
     */
    public final RippleView rippleDeleteFinger1;
    public final RippleView rippleDeleteFinger2;
    public final RippleView rippleScanFinger1;
    public final RippleView rippleScanFinger2;
    public final RippleView rippleHideDeviceHint;
    public final RippleView rippleHideNoDeviceHint;
    public final ScrollView scrollView;
    public final MySpinner deviceSpinner;
    public final TextView textHintTitle;
    public final TextView textDeviceHint;
    public final TextView textNoDeviceHint;
    public final RelativeLayout layoutHintContainer;

    /**
     * Takes the views by position, in the same order as the fields. Many neighbouring parameters
     * share a type, such as the sixteen ImageView parameters in a row and the nine RelativeLayout
     * ones. A subclass that swaps two of them still compiles and binds the wrong view without any
     * error.
     */
    protected BleDeviceBinding(Object bindingComponent, View root, int localFieldCount
            , BleCard bleCard
            , CheckBox switchBle
            , CheckBox switchFaceImage
            , Guideline guideMarginBottom
            , Guideline guideMarginTop
            , ImageView imgFaceBottom
            , ImageView layoutDeviceHint
            , ImageView layoutNoDeviceHint
            , ImageView imgDeleteFinger1
            , ImageView imgDeleteFinger2
            , ImageView imgDeleteFaceBottom
            , ImageView imgDeleteFaceFront
            , ImageView imgDeleteFaceLeft
            , ImageView imgDeleteFaceRight
            , ImageView imgDeleteFaceTop
            , ImageView imgFinger1
            , ImageView imgFinger2
            , ImageView imgFaceFront
            , ImageView imgFaceLeft
            , ImageView imgFaceRight
            , ImageView imgFaceTop
            , TextView textDevice
            , TextView viewFinger2Added
            , ConstraintLayout layoutBle
            , LinearLayout layoutDevice
            , LinearLayout layoutFaceImages
            , RelativeLayout layoutFinger1
            , RelativeLayout layoutFinger2
            , RelativeLayout btnCaptureBottom
            , RelativeLayout btnCaptureFront
            , RelativeLayout btnCaptureLeft
            , RelativeLayout btnCaptureRight
            , RelativeLayout btnCaptureTop
            , RelativeLayout layoutLeft
            , RelativeLayout layoutRight
            , RippleView rippleDeleteFinger1
            , RippleView rippleDeleteFinger2
            , RippleView rippleScanFinger1
            , RippleView rippleScanFinger2
            , RippleView rippleHideDeviceHint
            , RippleView rippleHideNoDeviceHint
            , ScrollView scrollView
            , MySpinner deviceSpinner
            , TextView textHintTitle
            , TextView textDeviceHint
            , TextView textNoDeviceHint
            , RelativeLayout layoutHintContainer) {
        // ViewDataBinding sizes its table of observed fields from localFieldCount. A binding with
        // no observable data passes 0.
        super(bindingComponent, root, localFieldCount);
        // The references are copied across with no null check, so a null argument becomes a null
        // field here instead of failing at construction.
        this.bleCard = bleCard;
        this.switchBle = switchBle;
        this.switchFaceImage = switchFaceImage;
        this.guideMarginBottom = guideMarginBottom;
        this.guideMarginTop = guideMarginTop;
        this.imgFaceBottom = imgFaceBottom;
        this.layoutDeviceHint = layoutDeviceHint;
        this.layoutNoDeviceHint = layoutNoDeviceHint;
        this.imgDeleteFinger1 = imgDeleteFinger1;
        this.imgDeleteFinger2 = imgDeleteFinger2;
        this.imgDeleteFaceBottom = imgDeleteFaceBottom;
        this.imgDeleteFaceFront = imgDeleteFaceFront;
        this.imgDeleteFaceLeft = imgDeleteFaceLeft;
        this.imgDeleteFaceRight = imgDeleteFaceRight;
        this.imgDeleteFaceTop = imgDeleteFaceTop;
        this.imgFinger1 = imgFinger1;
        this.imgFinger2 = imgFinger2;
        this.imgFaceFront = imgFaceFront;
        this.imgFaceLeft = imgFaceLeft;
        this.imgFaceRight = imgFaceRight;
        this.imgFaceTop = imgFaceTop;
        this.textDevice = textDevice;
        this.viewFinger2Added = viewFinger2Added;
        this.layoutBle = layoutBle;
        this.layoutDevice = layoutDevice;
        this.layoutFaceImages = layoutFaceImages;
        this.layoutFinger1 = layoutFinger1;
        this.layoutFinger2 = layoutFinger2;
        this.btnCaptureBottom = btnCaptureBottom;
        this.btnCaptureFront = btnCaptureFront;
        this.btnCaptureLeft = btnCaptureLeft;
        this.btnCaptureRight = btnCaptureRight;
        this.btnCaptureTop = btnCaptureTop;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.rippleDeleteFinger1 = rippleDeleteFinger1;
        this.rippleDeleteFinger2 = rippleDeleteFinger2;
        this.rippleScanFinger1 = rippleScanFinger1;
        this.rippleScanFinger2 = rippleScanFinger2;
        this.rippleHideDeviceHint = rippleHideDeviceHint;
        this.rippleHideNoDeviceHint = rippleHideNoDeviceHint;
        this.scrollView = scrollView;
        this.deviceSpinner = deviceSpinner;
        this.textHintTitle = textHintTitle;
        this.textDeviceHint = textDeviceHint;
        this.textNoDeviceHint = textNoDeviceHint;
        this.layoutHintContainer = layoutHintContainer;
    }
}
