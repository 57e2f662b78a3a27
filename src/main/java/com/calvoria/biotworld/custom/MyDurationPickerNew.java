/*
 * A form field that holds a duration in whole minutes and lets the user pick it in a dialog with
 * an hour wheel and a minute wheel. The constructor inflates the layout, routes taps on the text
 * box to showPicker, and applies XML attributes. On OK, showPicker stores hours*60+minutes,
 * refreshes the text through updateText and reports the value to the ItemEditListener together
 * with viewId. The value -1 means "no duration" and is shared by hasDuration, updateText, clear,
 * setSelected and the dialog's preset logic. setEnabled and updateHint keep the underline tint,
 * right-hand icon and asterisked hint in step with the enabled and mandatory flags.
 */
package com.calvoria.biotworld.custom;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.dialog.ItemEditListener;
import com.calvoria.biotworld.utility.AppUtils;

public class MyDurationPickerNew extends LinearLayout {
    ItemEditListener durationListener;
    Context context;
    boolean mandatory;
    boolean clearable = false;
    /**
     * Gates both the delete icon chosen in setEnabled and the tap-to-clear branch of the touch
     * listener; clear resets it to false.
     */
    boolean clearActive = false;
    /**
     * Sent back with every listener callback so a host with several pickers can tell them apart;
     * stays -1 until setViewId is called.
     */
    int viewId = -1;
    /**
     * Minutes, or -1 for none; every reader compares against -1 rather than treating 0 as empty,
     * so 0 is a real 00:00 duration.
     */
    int duration = -1;
    LinearLayout row;
    String hint = "";
    /**
     * Minutes used only to preset the dialog wheels while no duration is set; -1 makes the wheels
     * start at 00:00.
     */
    int defaultMin = -1;
    /**
     * Kept in this field instead of the View's own enabled state; the click and touch handlers and
     * updateHint read it.
     */
    boolean enabled = true;

    View rootView;
    private TextInputLayout inputLayout;
    private TextInputEditText editText;

    public MyDurationPickerNew(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = li.inflate(R.layout.custom_duration_picker_new, this, true);
        row = (LinearLayout) rootView.findViewById(R.id.loRow);
        inputLayout = rootView.findViewById(R.id.inputText);
        editText = (TextInputEditText) rootView.findViewById(R.id.etText);
        // Replace the layout ids with generated ones
        editText.setId(View.generateViewId());
        inputLayout.setId(View.generateViewId());
        // duration is still -1 here, so this leaves the text empty.
        updateText();
        editText.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (!enabled) {
                    return;
                }
                showPicker();
            }
        });

        // Runs after the views exist because updateHint writes to inputLayout; at this point
        // enabled is still true, so a mandatory attribute yields the asterisked hint.
        readAttributes(context, attributeSet);
        editText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!enabled) {
                    return false;
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A release counts as a clear tap only when the clear icon is active and the x
                    // position is at or beyond the right edge minus the width of the right
                    // compound drawable.
                    if (clearable && clearActive && event.getX() >= (editText.getRight() - editText.getCompoundDrawables()[2].getBounds().width())) {
                        clear();
                        // Consuming the event keeps the text box from also handling the tap and
                        // opening the picker.
                        return true;
                    } else {
                        // performClick here is the outer layout's; returning false below still
                        // lets the text box process the touch, which fires its click listener and
                        // opens the picker.
                        performClick();
                    }
                }
                return false;
            }
        });
    }

    private void showPicker() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_duration_picker);
        // A transparent window background lets the dialog layout's own background show, and
        // WRAP_CONTENT sizes the window to that layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        final NumberPicker hourPicker = dialog.findViewById(R.id.np_hh);
        final NumberPicker minutePicker = dialog.findViewById(R.id.np_mm);
        // With these ranges the largest value OK can produce is 23*60+59 = 1439 minutes.
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        // Zero-pads each wheel label, so 5 shows as "05".
        hourPicker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int i) {
                return String.format("%02d", i);
            }
        });
        minutePicker.setFormatter(new NumberPicker.Formatter() {

            @Override
            public String format(int i) {
                return String.format("%02d", i);
            }
        });

        int hh = 0;
        int mm = 0;
        // Preset order: the stored duration first, then defaultMin, otherwise 00:00.
        if (duration != -1) {
            hh = AppUtils.getHoursFromMinutes(duration);
            mm = AppUtils.getMinutes(duration);
        } else if (defaultMin == -1) {
            hh = 0;
        } else {
            hh = AppUtils.getHoursFromMinutes(defaultMin);
            mm = AppUtils.getMinutes(defaultMin);
        }
        hourPicker.setValue(hh);
        minutePicker.setValue(mm);
        dialog.show();

        LinearLayout btn = dialog.findViewById(R.id.loOK);
        LinearLayout btnNo = dialog.findViewById(R.id.loCancel);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: wheels at 2 and 15 give 2*60+15 = 135 minutes.
                duration = hourPicker.getValue() * 60 + minutePicker.getValue();
                updateText();
                dialog.dismiss();
                // A value now exists, so any error previously shown through setError is removed.
                inputLayout.setErrorEnabled(false);
                if (durationListener != null) {
                    durationListener.onDurationSet(viewId, duration);
                }
            }
        });
        // Cancel leaves duration unchanged and only tells the listener the dialog closed.
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (durationListener != null) {
                    durationListener.onDialogCancelled(viewId);
                }
                dialog.dismiss();
            }
        });
    }

    private void updateText() {
        if (duration == -1) {
            editText.setText("");
        } else {
            editText.setText(AppUtils.formatTimeHm(duration));
        }
    }


    private void readAttributes(Context context, AttributeSet attrs) {
        // Iterating with getIndexCount and getIndex visits only attributes actually set, so unset
        // ones keep the field defaults.
        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MyDurationPickerNew);
        for (int i = 0; i < attributes.getIndexCount(); ++i) {
            final int attr = attributes.getIndex(i);
            switch (attr) {
                case R.styleable.MyDurationPickerNew_durationPickerClearable:
                    clearable = attributes.getBoolean(attr, false);
                    updateHint();
                    break;
                case R.styleable.MyDurationPickerNew_durationPickerHint:
                    hint = attributes.getString(attr);
                    updateHint();
                    break;
                case R.styleable.MyDurationPickerNew_durationPickerMandatory:
                    mandatory = attributes.getBoolean(attr, false);
                    updateHint();
                    break;
            }
        }
        // The TypedArray goes back to the system pool and must not be read after this.
        attributes.recycle();
    }

    /**
     * Unlike setDuration and setSelected(false), this path notifies the listener; setEnabled is
     * re-run so the right icon goes back to the clock now that clearActive is false.
     */
    public void clear() {
        clearActive = false;
        duration = -1;
        editText.setText("");
        setEnabled(enabled);
        if (durationListener != null) {
            durationListener.onDurationCleared(viewId);
        }
    }


    public boolean hasDuration() {
        return duration != -1;
    }

    public String getHint() {
        return hint;
    }

    /**
     * Returns the formatted display text, not minutes; empty when no duration is set.
     */
    public String getTimeString() {
        return editText.getText().toString();
    }


    public int getTimeValue() {
        return duration;
    }

    public int getViewId() {
        return viewId;
    }

    /**
     * The asterisk is added only while both mandatory and enabled, so a disabled mandatory field
     * shows the plain hint; for example hint "Duration" becomes "Duration*".
     */
    public void updateHint() {
        if (mandatory && enabled) {
            inputLayout.setHint(hint + "*");
        } else {
            inputLayout.setHint(hint);
        }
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

    public void setDefaultMin(int defaultMin) {
        this.defaultMin = defaultMin;
    }

    /**
     * Sets the value without range checks and without notifying the listener; passing -1 empties
     * the text.
     */
    public void setDuration(int duration) {
        this.duration = duration;
        updateText();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        int inputUnderline = R.color.inputUnderLineBlack;
        if (enabled) {
            editText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.inputUnderLineBlack)));
            if (clearActive && clearable) {
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_input_delete, 0);
            } else {
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_clock, 0);
            }
        } else {
            editText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorWhite)));
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        try {
            if (!enabled) {
                inputUnderline = R.color.colorWhite;
            }
            // The AppCompat tint call repeats the underline colour chosen above; any exception is
            // printed and the rest of the method still runs.
            editText.setSupportBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, inputUnderline)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateHint();
    }

    public void setError(String error) {
        // A blank or empty message turns the error area off, so setError("") removes the message;
        // a null message would throw at trim.
        inputLayout.setErrorEnabled(!error.trim().equals(""));
        inputLayout.setError(error);
    }

    public void setHint(String hint) {
        this.hint = hint;
        updateHint();
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
        updateHint();
    }

    public void setOnDurationChangeListener(ItemEditListener durationListener) {
        this.durationListener = durationListener;
    }

    /**
     * Only false has an effect: it empties the value and text without notifying the listener.
     */
    public void setSelected(boolean selected) {
        if (!selected) {
            duration = -1;
            editText.setText("");
        }
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

}
