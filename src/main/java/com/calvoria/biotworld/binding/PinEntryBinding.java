/*
 * Abstract data-binding holder for a code-entry screen. It holds a PinView, an EditText with a
 * TextInputLayout, an icon, a container, resend and submit RippleViews, and title, subtitle, hint
 * and label TextViews. It stores references only, and a subclass supplies them.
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

/**
 * Data Binding class
 *
 */
public abstract class PinEntryBinding extends ViewDataBinding {

    public final EditText input;

    public final ImageView icon;

    public final TextInputLayout inputLayout;

    public final TextView label;

    public final LinearLayout container;

    public final PinView pinView;

    /**
     * resendButton and submitButton share the RippleView type and arrive as adjacent arguments, so
     * swapping them compiles but wires each field to the other view.
     */
    public final RippleView resendButton;

    public final RippleView submitButton;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView hintText;

    /**
     * Eleven views follow the three ViewDataBinding arguments. Four of them are TextViews, and
     * their order decides which of label, titleText, subtitleText and hintText each becomes.
     */
    protected PinEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              EditText input, ImageView icon, TextInputLayout inputLayout,
                              TextView label, LinearLayout container, PinView pinView,
                              RippleView resendButton, RippleView submitButton,
                              TextView titleText, TextView subtitleText, TextView hintText) {

        super(_bindingComponent, _root, _localFieldCount);

        this.input = input;
        this.icon = icon;
        this.inputLayout = inputLayout;
        this.label = label;
        this.container = container;
        this.pinView = pinView;
        this.resendButton = resendButton;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
    }

}
