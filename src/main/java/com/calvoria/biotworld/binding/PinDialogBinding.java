/*
 * Abstract holder of twelve views: a MyDialogHeader, an EditText, a TextInputLayout, a
 * LinearLayout, a PinView from com.chaos.view, two RippleViews and five TextViews. All are stored
 * in public final fields by the protected constructor.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PinDialogBinding extends ViewDataBinding {
    public final com.calvoria.biotworld.custom.MyDialogHeader header;

    /**
     * A separate field from pinView; nothing here connects the two inputs.
     */
    public final EditText codeInput;

    public final com.google.android.material.textfield.TextInputLayout codeLayout;

    public final android.widget.TextView messageLabel;

    public final android.widget.LinearLayout container;

    public final com.chaos.view.PinView pinView;

    /**
     * confirmButton and cancelButton share the RippleView type, so only constructor order decides
     * which is which.
     */
    public final com.andexert.library.RippleView confirmButton;

    public final com.andexert.library.RippleView cancelButton;

    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;

    /**
     * messageLabel and labelOne to labelFour are all TextViews, and the two buttons share a type,
     * so a swap within those groups compiles but binds the wrong view.
     */
    protected PinDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.calvoria.biotworld.custom.MyDialogHeader header, EditText codeInput
            , com.google.android.material.textfield.TextInputLayout codeLayout, TextView messageLabel
            , android.widget.LinearLayout container
            , com.chaos.view.PinView pinView
            , com.andexert.library.RippleView confirmButton, com.andexert.library.RippleView cancelButton
            , TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour
    ) {
        // The base class receives the component, root and local field count unchanged, before the
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.codeInput = codeInput;
        this.codeLayout = codeLayout;
        this.messageLabel = messageLabel;
        this.container = container;
        this.pinView = pinView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

}
