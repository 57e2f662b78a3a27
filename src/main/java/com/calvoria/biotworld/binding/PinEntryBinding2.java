/*
 * Holds the views of a PIN entry screen: an EditText and a TextInputLayout, a PinView, a logo
 * image, title, timer, message and error texts, and resend and verify ripples. The constructor
 * forwards the base arguments to ViewDataBinding and copies each view, by position, into a public
 * final field.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.chaos.view.PinView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PinEntryBinding2 extends ViewDataBinding {

    public final EditText pinInput;
    public final ImageView logoImage;
    public final TextInputLayout pinLayout;
    public final TextView titleText;
    public final LinearLayout pinContainer;
    public final PinView pinView;
    public final RippleView rplResend;
    public final RippleView rplVerify;
    public final TextView timerText;
    public final TextView messageText;
    public final TextView errorText;

    /**
     * Eleven views bind by position. titleText, timerText, messageText and errorText are all
     * TextView, and rplResend and rplVerify are both RippleView, so a swap in either group
     * compiles and wires the wrong view.
     */
    protected PinEntryBinding2(Object bindingComponent, View root, int localeFieldId
            , EditText pinInput
            , ImageView logoImage
            , TextInputLayout pinLayout
            , TextView titleText
            , LinearLayout pinContainer
            , PinView pinView
            , RippleView rplResend
            , RippleView rplVerify
            , TextView timerText
            , TextView messageText
            , TextView errorText) {
        super(bindingComponent, root, localeFieldId);
        this.pinInput = pinInput;
        this.logoImage = logoImage;
        this.pinLayout = pinLayout;
        this.titleText = titleText;
        this.pinContainer = pinContainer;
        this.pinView = pinView;
        this.rplResend = rplResend;
        this.rplVerify = rplVerify;
        this.timerText = timerText;
        this.messageText = messageText;
        this.errorText = errorText;
    }
}
