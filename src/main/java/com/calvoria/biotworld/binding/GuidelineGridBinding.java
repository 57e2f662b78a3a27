/*
 * Abstract holder of fifteen views: nine ConstraintLayout Guidelines, two ImageViews and four
 * TextViews. All are stored in public final fields that the protected constructor sets once, with
 * no other state or behaviour beyond what ViewDataBinding provides.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GuidelineGridBinding extends ViewDataBinding {
    /**
     * Nine Guidelines that place other views inside a ConstraintLayout and draw nothing
     * themselves; they are numbered in the same order as their parameters.
     */
    public final androidx.constraintlayout.widget.Guideline guideOne;
    public final androidx.constraintlayout.widget.Guideline guideTwo;
    public final androidx.constraintlayout.widget.Guideline guideThree;
    public final androidx.constraintlayout.widget.Guideline guideFour;
    public final androidx.constraintlayout.widget.Guideline guideFive;
    public final androidx.constraintlayout.widget.Guideline guideSix;
    public final androidx.constraintlayout.widget.Guideline guideSeven;
    public final androidx.constraintlayout.widget.Guideline guideEight;
    public final androidx.constraintlayout.widget.Guideline guideNine;

    /**
     * Two ImageViews, imageOne and imageTwo.
     */
    public final android.widget.ImageView imageOne;
    public final android.widget.ImageView imageTwo;

    /**
     * Four TextViews, titleOne to titleFour.
     */
    public final TextView titleOne;
    public final TextView titleTwo;
    public final TextView titleThree;
    public final TextView titleFour;

    /**
     * Nine Guideline, two ImageView and four TextView parameters arrive in positional groups. A
     * swap within a group compiles but binds the wrong view, so the field list, this list and
     * every subclass call must change together.
     */
    protected GuidelineGridBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.Guideline guideOne, androidx.constraintlayout.widget.Guideline guideTwo, androidx.constraintlayout.widget.Guideline guideThree
            , androidx.constraintlayout.widget.Guideline guideFour, androidx.constraintlayout.widget.Guideline guideFive, androidx.constraintlayout.widget.Guideline guideSix
            , androidx.constraintlayout.widget.Guideline guideSeven, androidx.constraintlayout.widget.Guideline guideEight, androidx.constraintlayout.widget.Guideline guideNine
            , android.widget.ImageView imageOne, android.widget.ImageView imageTwo
            , TextView titleOne, TextView titleTwo, TextView titleThree, TextView titleFour
    ) {
        // Called before the fields are assigned; it receives the component, root and local field
        // count unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies one parameter into the field of the same name.
        this.guideOne = guideOne;
        this.guideTwo = guideTwo;
        this.guideThree = guideThree;
        this.guideFour = guideFour;
        this.guideFive = guideFive;
        this.guideSix = guideSix;
        this.guideSeven = guideSeven;
        this.guideEight = guideEight;
        this.guideNine = guideNine;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.titleOne = titleOne;
        this.titleTwo = titleTwo;
        this.titleThree = titleThree;
        this.titleFour = titleFour;
    }

}
