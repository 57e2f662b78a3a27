/*
 * A password input built from a TextInputLayout and edit text that can switch between masked and
 * plain text. XML attributes set the hint, the mandatory marker, error display, the enabled state
 * and a length filter; masking is applied after those attributes from the visible flag. A tap on
 * the right-hand icon flips visible, swaps the eye icon and the input type, and keeps the cursor
 * at the end. Each keystroke marks the field as edited, re-runs setEnabled and forwards the text
 * with this view's id to the ValueChangeListener. Unlike the other input field, setEnabled here
 * changes only focus, clickability, the focus listener, the hint and the error, not tints or
 * icons.
 */
package com.calvoria.biotworld.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.dialog.ValueChangeListener;

public class MyPasswordField extends LinearLayout {
    ValueChangeListener textListener;
    Context context;
    boolean mandatory;
    boolean enabled = true;
    boolean showError = true;
    boolean clearable = false;
    boolean userEdited;

    LinearLayout row;

    String hintText = "Reason";
    /**
     * Starts false, so the text is masked; only the icon tap changes it.
     */
    boolean visible;

    View rootView;
    private TextInputLayout inputLayout;
    private EditText editText;

    public MyPasswordField(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = li.inflate(R.layout.custom_password_field, this, true);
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
                if (s.toString().length() > 0 && showError) {
                    setError("");
                }
                userEdited = true;
                // Each keystroke re-applies the focus listener and hint, and clears the error when
                // showError is set.
                setEnabled(enabled);
                if (textListener != null) {
                    // Reports the wrapper's id, not the edit text's regenerated one.
                    textListener.onTextChanged(s.toString(), getId());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        readAttributes(context, attributeSet);
        // Applied after the attributes; visible is still false here, so the field starts masked.
        if (visible) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        editText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A tap on the right drawable toggles password visibility
                    if (event.getX() >= (editText.getRight() - editText.getCompoundDrawables()[2].getBounds().width())) {
                        visible = !visible;
                        // The open eye marks plain text, the closed eye marks masked text.
                        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, visible ? R.drawable.ic_eye_on : R.drawable.ic_eye_off, 0);
                        try {
                            if (visible) {
                                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                            } else {
                                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            }
                            // Puts the cursor back at the end of the text after the input type
                            // changes.
                            editText.setSelection(editText.getText().length());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // Consumed, so the edit text does not also handle this tap.
                        return true;
                    } else {
                        // performClick is the wrapper's; returning false lets the edit text still
                        // take focus.
                        performClick();
                    }
                }
                return false;
            }
        });
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MyPasswordField);
        for (int i = 0; i < attributes.getIndexCount(); ++i) {
            final int attr = attributes.getIndex(i);
            switch (attr) {
                case R.styleable.MyPasswordField_passwordClearable:
                    clearable = attributes.getBoolean(attr, false);

                    break;
                case R.styleable.MyPasswordField_passwordShowError:
                    showError = attributes.getBoolean(attr, true);
                    break;
                case R.styleable.MyPasswordField_passwordEnabled:
                    // setEnabled during parsing uses whatever mandatory, showError and hintText
                    // have been read so far.
                    setEnabled(attributes.getBoolean(attr, true));
                    break;
                case R.styleable.MyPasswordField_passwordMandatory:
                    mandatory = attributes.getBoolean(attr, false);
                    updateHint();
                    break;
                case R.styleable.MyPasswordField_passwordMaxLength:
                    // 180 is used when the value cannot be read; the filter limits both typed text
                    // and text set through setText.
                    int maxLength = attributes.getInt(attr, 180);
                    InputFilter[] FilterArray = new InputFilter[1];
                    FilterArray[0] = new InputFilter.LengthFilter(maxLength);
                    editText.setFilters(FilterArray);
                    break;
                case R.styleable.MyPasswordField_passwordHintText:
                    hintText = attributes.getString(attr);
                    if (hintText == null || hintText.isEmpty()) {
                        // Falls back to "Reason" when the attribute is empty or missing.
                        hintText = "Reason";
                    }
                    updateHint();
                    break;
            }
        }
        attributes.recycle();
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

    public String getText() {
        return editText.getText().toString();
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

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        editText.setFocusable(enabled);
        editText.setFocusableInTouchMode(enabled);
        editText.setCursorVisible(enabled);
        inputLayout.setClickable(enabled);
        editText.setClickable(enabled);

        // A new focus listener is registered on every call, replacing the previous one.
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (textListener != null) {
                    textListener.onFocusChanged(hasFocus);
                }
            }
        });
        updateHint();
        if (showError) {
            setError("");
        }
    }

    public void setError(String error) {
        // A blank or empty message turns the error area off, so setError("") removes it; a null
        // message would throw at trim.
        inputLayout.setErrorEnabled(!error.trim().equals(""));
        inputLayout.setError(error);
    }

    /**
     * Replaces every filter, including the length filter set from passwordMaxLength.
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
     * null empties the field; otherwise the cursor is placed at the end. Length is limited only by
     * the filters on the edit text.
     */
    public void setText(String text) {
        if (text == null) {
            editText.setText("");
        } else {
            editText.setText(text);
            editText.setSelection(editText.getText().length());
        }
    }

}
