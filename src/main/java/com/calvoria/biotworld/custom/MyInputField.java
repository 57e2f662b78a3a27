/*
 * A labelled text input built from a TextInputLayout and edit text, configured from XML for hint,
 * input type, multiline, length limit, clear icon, mandatory marker, error display and enabled
 * state. Each text change clears the error, marks the field as user-edited, re-runs setEnabled so
 * the delete icon can appear, and forwards the text with this view's id to the
 * ValueChangeListener. A tap on the delete icon empties the field through clearText. setEnabled is
 * the shared refresh step: it reapplies focusability, tints, the right icon, the focus listener,
 * the hint and the error state, and many other methods call it for that reason. The order in which
 * the XML attributes are read changes the result for inputType versus multiline and for the
 * enabled state.
 */
package com.calvoria.biotworld.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.dialog.ValueChangeListener;

public class MyInputField extends LinearLayout {
    boolean multiline;
    ValueChangeListener textListener;
    Context context;
    boolean mandatory;
    boolean enabled = true;
    boolean showError = true;
    boolean clearable = false;
    /**
     * Set true by every text change, including programmatic setText, and set back to false only in
     * clearText; setEnabled shows the delete icon only while it is true.
     */
    boolean userEdited;

    /**
     * Integer.MAX_VALUE means no limit; setText truncates only when this has been changed.
     */
    int maxLength = Integer.MAX_VALUE;

    LinearLayout row;
    /**
     * Filled from inputFieldHint but never shown; the displayed label comes from hintText.
     */
    String hint;

    /**
     * Default label and the fallback when inputFieldHintText is empty or missing.
     */
    String hintText = "Reason";

    View rootView;
    private TextInputLayout inputLayout;
    private TextInputEditText editText;

    public MyInputField(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = li.inflate(R.layout.custom_reason_field, this, true);
        row = (LinearLayout) rootView.findViewById(R.id.loRow);
        editText = rootView.findViewById(R.id.etReason);
        // Replace the layout ids with generated ones
        editText.setId(View.generateViewId());

        inputLayout = (TextInputLayout) rootView.findViewById(R.id.input_reason);
        inputLayout.setId(View.generateViewId());

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With showError on, setEnabled below also calls setError(""), so a shown error
                // disappears on any change, including one that empties the field.
                if (s.toString().length() > 0 && showError) {
                    setError("");
                }
                userEdited = true;
                // Re-run so the delete icon appears now that userEdited is true.
                setEnabled(enabled);
                if (textListener != null) {
                    // Reports the wrapper's id, not the edit text's, whose id was regenerated.
                    textListener.onTextChanged(s.toString(), getId());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Runs after the watcher is attached; attributes are applied in the order they are read,
        // so inputFieldEnabled read before inputFieldShowError or inputFieldClearable uses their
        // defaults.
        readAttributes(context, attributeSet);

        editText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The null check sends taps through the plain-click path while no right icon
                    // is shown.
                    if (clearable && userEdited && editText.getCompoundDrawables()[2] != null && event.getX() >= (editText.getRight() - editText.getCompoundDrawables()[2].getBounds().width())) {
                        clearText();
                        return true;
                    } else {
                        // performClick is the wrapper's; returning false lets the edit text still
                        // take focus and place the cursor.
                        performClick();
                    }
                }
                return false;
            }
        });
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MyInputField);
        for (int i = 0; i < attributes.getIndexCount(); ++i) {
            final int attr = attributes.getIndex(i);
            switch (attr) {
                case R.styleable.MyInputField_inputFieldHint:
                    hint = attributes.getString(attr);
                    break;
                case R.styleable.MyInputField_inputFieldClearable:
                    clearable = attributes.getBoolean(attr, false);
                    break;
                case R.styleable.MyInputField_inputFieldShowError:
                    showError = attributes.getBoolean(attr, true);
                    break;
                case R.styleable.MyInputField_inputFieldEnabled:
                    // setEnabled here uses whatever mandatory, clearable and hintText values have
                    // been read so far.
                    setEnabled(attributes.getBoolean(attr, true));
                    break;
                case R.styleable.MyInputField_inputFieldInputType:
                    // Plain text is set first, so an unrecognised string keeps TYPE_CLASS_TEXT; a
                    // missing string throws inside the try, is printed, and also leaves plain
                    // text.
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                    try {
                        String inputType = attributes.getString(attr);
                        if (inputType.equals("text")) {
                            // Reads multiline as set so far, so the multi-line flag only applies
                            // here if inputFieldMultiline was already handled.
                            if (multiline) {
                                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                            } else {
                                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                            }
                        } else if (inputType.equals("number")) {
                            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                        } else if (inputType.equals("numberDecimal")) {
                            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        } else if (inputType.equals("password")) {
                            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
                case R.styleable.MyInputField_inputFieldMultiline:
                    multiline = attributes.getBoolean(attr, false);
                    // If handled after inputFieldInputType, this replaces whatever type that set.
                    if (multiline) {
                        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                    }
                    break;
                case R.styleable.MyInputField_inputFieldMandatory:
                    mandatory = attributes.getBoolean(attr, false);
                    updateHint();
                    break;
                case R.styleable.MyInputField_inputFieldMaxLength:
                    // Reuses the current maxLength as the default; the single LengthFilter
                    // replaces every filter on the edit text.
                    maxLength = attributes.getInt(attr, maxLength);
                    InputFilter[] FilterArray = new InputFilter[1];
                    FilterArray[0] = new InputFilter.LengthFilter(maxLength);
                    editText.setFilters(FilterArray);
                    break;
                case R.styleable.MyInputField_inputFieldHintText:
                    hintText = attributes.getString(attr);
                    if (hintText == null || hintText.isEmpty()) {
                        hintText = "Reason";
                    }
                    updateHint();
                    break;
            }
        }
        attributes.recycle();
    }


    /**
     * setText("") fires onTextChanged, which sets userEdited to true, so resetting it has to come
     * afterwards; setEnabled then hides the delete icon.
     */
    public void clearText() {
        editText.setText("");
        userEdited = false;
        setEnabled(enabled);
    }

    public void updateHint() {
        if (mandatory && enabled) {
            inputLayout.setHint(hintText + "*");
        } else {
            inputLayout.setHint(hintText);
        }
    }

    public String getHint() {
        return hintText;
    }

    /**
     * Falls back to an empty string if reading the text throws.
     */
    public String getText() {
        try {
            return editText.getText().toString();
        } catch (Exception ex) {
        }
        return "";
    }


    @Override
    public boolean isSelected() {
        String value = editText.getText().toString();
        if (value.trim().isEmpty()) {
            return false;
        } else {
            return true;
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        editText.setFocusable(enabled);
        editText.setCursorVisible(enabled);
        inputLayout.setClickable(enabled);
        editText.setClickable(enabled);
        int inputUnderline = R.color.inputUnderLineBlack;
        if (enabled) {
            editText.setFocusableInTouchMode(enabled);
            editText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.inputUnderLineBlack)));
            if (userEdited && clearable) {
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_input_delete, 0);
            } else {
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            inputLayout.setHintAnimationEnabled(true);
        } else {
            editText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorWhite)));
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // The hint does not animate while disabled.
            inputLayout.setHintAnimationEnabled(false);
        }
        try {
            if (!enabled) {
                inputUnderline = R.color.colorWhite;
            }
            editText.setSupportBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, inputUnderline)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registered again on every call, replacing the previous listener.
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (textListener != null) {
                    textListener.onFocusChanged(hasFocus);
                }
            }
        });
        updateHint();
        // Every refresh wipes the error when showError is on, including refreshes made by typing
        // and by clearText.
        if (showError) {
            setError("");
        }
    }

    public void setError(String error) {
        inputLayout.setErrorEnabled(!error.trim().equals(""));
        inputLayout.setError(error);
    }

    /**
     * Replaces all filters, including the max-length filter; setText still truncates using
     * maxLength.
     */
    public void setExternalFilter(InputFilter externalFilter) {
        editText.setFilters(new InputFilter[]{externalFilter});
    }

    public void setHint(String hint) {
        this.hintText = hint;
        updateHint();
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
        updateHint();
    }

    public void setOnTextChangeListener(ValueChangeListener textListener) {
        this.textListener = textListener;
    }


    /**
     * The argument is ignored and the text is always emptied, which runs the watcher and notifies
     * the listener.
     */
    public void setSelected(boolean selected) {
        editText.setText("");
        editText.setSelection(editText.getText().length());
    }

    /**
     * null empties the field; otherwise text longer than maxLength is cut, for example maxLength 5
     * turns "abcdefg" into "abcde", and the cursor is placed at the end. The watcher runs, so
     * userEdited becomes true.
     */
    public void setText(String text) {
        if (text == null) {
            editText.setText("");
        } else {
            if (maxLength != Integer.MAX_VALUE) {
                if (text.length() > maxLength) {
                    text = text.substring(0, maxLength);
                }
            }
            editText.setText(text);
            editText.setSelection(editText.getText().length());
        }
    }

}
