/*
 * Holds the views of a question-and-answer form layout, along with an included app-bar binding.
 * The views are an input field inside a TextInputLayout, RelativeLayout sections, RippleView
 * buttons and text views. Concrete subclasses find these views and pass them to the constructor,
 * which keeps each as a public final field. This class adds no binding logic of its own.
 */
package com.calvoria.biotworld.binding;

import androidx.databinding.ViewDataBinding;

public abstract class FormBinding2 extends ViewDataBinding {

    // views
    public final android.widget.EditText editText;

    public final com.google.android.material.textfield.TextInputLayout inputLayout;

    public final android.widget.RelativeLayout loBottom;

    public final android.widget.RelativeLayout bodyLayout;

    public final android.widget.RelativeLayout footerLayout;

    public final com.andexert.library.RippleView rplNo;

    public final com.andexert.library.RippleView rplSubmit;

    public final com.andexert.library.RippleView rplYes;

    /**
     * This is a nested binding rather than a view, so the toolbar's own views are reached through
     * its fields.
     */
    public final com.calvoria.biotworld.binding.AppBarBinding toolbar;

    public final android.widget.TextView tvAnswer;

    public final android.widget.TextView messageText;

    public final android.widget.TextView hintText;

    public final android.widget.TextView tvQuestion;

    /**
     * Stores each argument unchanged and forwards localFieldCount to ViewDataBinding, which uses
     * it to size its observer storage. Subclasses must pass their mapped slots in this exact
     * parameter order.
     */
    protected FormBinding2(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.EditText editText
        , com.google.android.material.textfield.TextInputLayout inputLayout
        , android.widget.RelativeLayout loBottom
        , android.widget.RelativeLayout bodyLayout
        , android.widget.RelativeLayout footerLayout
        , com.andexert.library.RippleView rplNo
        , com.andexert.library.RippleView rplSubmit
        , com.andexert.library.RippleView rplYes
        , com.calvoria.biotworld.binding.AppBarBinding toolbar
        , android.widget.TextView tvAnswer
        , android.widget.TextView messageText
        , android.widget.TextView hintText
        , android.widget.TextView tvQuestion
    ) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.inputLayout = inputLayout;
        this.loBottom = loBottom;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.rplNo = rplNo;
        this.rplSubmit = rplSubmit;
        this.rplYes = rplYes;
        this.toolbar = toolbar;
        this.tvAnswer = tvAnswer;
        this.messageText = messageText;
        this.hintText = hintText;
        this.tvQuestion = tvQuestion;
    }
}
