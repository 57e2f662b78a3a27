/*
 * Shows a duration in seconds inside a Material text field. Tapping the field opens a dialog with
 * hour, minute and second NumberPickers; OK stores hours*3600 + minutes*60 + seconds, refreshes
 * the text and reports it to the ItemChangeListener under viewId. An optional XML maximum narrows
 * the pickers, and an optional default sets where an empty picker opens. setEnabled redraws the
 * icon, underline and hint from enabled, clearable, clearShown and mandatory, so state changes
 * call it to keep these in line.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.dialog.ItemChangeListener;
import com.calvoria.biotworld.utility.AppUtils;

public class MyDurationPickerHhmmss extends LinearLayout {
    Context context;
    View rootView;
    LinearLayout row;
    private TextInputLayout inputLayout;
    private TextInputEditText editText;
    int viewId = -1;
    /**
     * Seconds, or -1 for no value; the picker limits give at most 23*3600+59*60+59 = 86399.
     */
    int duration = -1;
    boolean enabled = true;
    boolean mandatory;
    /**
     * clearable comes from XML. clearShown turns true on OK and false in clearValue, and both must
     * be true for the delete icon and the clear tap.
     */
    boolean clearable = false, clearShown = false;
    String hint = "";
    /**
     * Seconds at which the pickers open while duration is -1; -1 opens them at zero.
     */
    int defaultSec = -1;

    ItemChangeListener changeListener;
    /**
     * Upper limit in seconds from the durationHhmmssMax attribute; -1 means none.
     */
    int maxDuration = -1;

    public MyDurationPickerHhmmss(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.custom_duration_picker_hhmmss, this, true);
        row = rootView.findViewById(R.id.loRow);

        inputLayout = rootView.findViewById(R.id.inputText);
        editText = rootView.findViewById(R.id.etText);
        // Fresh ids stop several instances on one screen from sharing ids when view state is saved
        // and restored.
        editText.setId(View.generateViewId());
        inputLayout.setId(View.generateViewId());

        refreshText();

        editText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!enabled) return;
                showPickerDialog();
            }
        });

        loadAttributes(context, attrs);

        editText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While disabled the touch is left to the field, and its click listener returns at
                // once.
                if (!enabled) return false;
                else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A tap on the right-hand drawable clears the value
                    if (clearable && clearShown) {
                        // Index 2 of getCompoundDrawables is the right drawable. The tap clears
                        // only when its x lies within that drawable's width of the right edge: for
                        // a 300 px field and a 48 px icon, x from 252 up clears.
                        if (event.getX() >= editText.getWidth() - editText.getCompoundDrawables()[2].getBounds().width()) {
                            clearValue();
                            return true;
                        }
                    }

                    // Calls performClick on this layout, not on the field; returning false then
                    // lets the field go on handling the touch itself.
                    performClick();
                }
                return false;
            }
        });
    }

    private void showPickerDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_duration_picker_hhmmss);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER;
        wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);

        NumberPicker hoursPicker = (NumberPicker) dialog.findViewById(R.id.np_hh);
        NumberPicker minutesPicker = (NumberPicker) dialog.findViewById(R.id.np_mm);
        NumberPicker secondsPicker = (NumberPicker) dialog.findViewById(R.id.np_ss);
        hoursPicker.setMinValue(0);
        hoursPicker.setMaxValue(23);
        minutesPicker.setMinValue(0);
        minutesPicker.setMaxValue(59);
        secondsPicker.setMinValue(0);
        secondsPicker.setMaxValue(59);

        NumberPicker.Formatter formatter =new NumberPicker.Formatter() {

            @Override
            public String format(int value) {
                return String.format("%02d", value);
            }
        };
        hoursPicker.setFormatter(formatter);
        minutesPicker.setFormatter(formatter);
        secondsPicker.setFormatter(formatter);

        // The hours picker is capped at once, and the listeners narrow minutes and seconds only
        // while the earlier pickers sit on the limit. For a maximum whose AppUtils parts are 1 h,
        // 30 min and 15 s, hour 1 allows minutes up to 30, and 1 h 30 min allows seconds up to 15;
        // any lower hour or minute restores 59.
        if (maxDuration != -1){
            int maxHours=AppUtils.getHours(maxDuration);
            int maxMinutes=AppUtils.getMinutePart(maxDuration);
            int maxSeconds=AppUtils.getSeconds(maxDuration);

            hoursPicker.setMaxValue(AppUtils.getHours(maxDuration));
            hoursPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (picker.getValue()==maxHours){
                        minutesPicker.setMaxValue(maxMinutes);
                        if (minutesPicker.getValue()==maxMinutes)
                            secondsPicker.setMaxValue(maxSeconds);
                        else secondsPicker.setMaxValue(59);
                    }else {
                        minutesPicker.setMaxValue(59);
                        secondsPicker.setMaxValue(59);
                    }
                }
            });
            minutesPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (hoursPicker.getValue()==maxHours && minutesPicker.getValue()==maxMinutes)
                        secondsPicker.setMaxValue(maxSeconds);
                    else secondsPicker.setMaxValue(59);
                }
            });
        }

        // A stored value takes priority over defaultSec; both are split by the same AppUtils
        // helpers.
        if (duration !=-1){
            hoursPicker.setValue(AppUtils.getHours(duration));
            minutesPicker.setValue(AppUtils.getMinutePart(duration));
            secondsPicker.setValue(AppUtils.getSeconds(duration));
        }else {
            if (defaultSec ==-1){
                hoursPicker.setValue(0);
                minutesPicker.setValue(0);
                secondsPicker.setValue(0);
            }else {
                hoursPicker.setValue(AppUtils.getHours(defaultSec));
                minutesPicker.setValue(AppUtils.getMinutePart(defaultSec));
                secondsPicker.setValue(AppUtils.getSeconds(defaultSec));
            }
        }

        // Apply the boundary caps for the opening values, since setValue does not fire listeners.
        if (maxDuration != -1 && hoursPicker.getValue() == AppUtils.getHours(maxDuration)) {
            minutesPicker.setMaxValue(AppUtils.getMinutePart(maxDuration));
            if (minutesPicker.getValue() == AppUtils.getMinutePart(maxDuration))
                secondsPicker.setMaxValue(AppUtils.getSeconds(maxDuration));
        }

        dialog.show();

        LinearLayout okLayout=dialog.findViewById(R.id.loOK);
        LinearLayout cancelLayout=dialog.findViewById(R.id.loCancel);

        okLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // For 1 h 2 min 3 s this gives 3723.
                duration =hoursPicker.getValue()*3600+minutesPicker.getValue()*60+secondsPicker.getValue();
                refreshText();
                // Setting clearShown before setEnabled lets setEnabled draw the delete icon when
                // the field is clearable.
                clearShown = true;
                setEnabled(enabled);

                dialog.dismiss();
                // A value was picked, so any error shown through setError is removed.
                inputLayout.setErrorEnabled(false);

                if (changeListener !=null)
                    changeListener.onDurationSet(viewId, duration);
            }
        });

        // Cancel reports onDialogCancelled and keeps the stored duration and text.
        cancelLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (changeListener !=null){
                    changeListener.onDialogCancelled(viewId);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Only -1 shows an empty field; 0 is formatted by AppUtils.formatTimeHms.
     */
    private void refreshText() {
        if (duration ==-1)
            editText.setText("");
        else editText.setText(AppUtils.formatTimeHms(duration));
    }

    /**
     * Reads only attributes present in the XML. The max value and unknown attributes use continue
     * and skip updateHint; the other three refresh the hint at once, each time with the flags read
     * so far.
     */
    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyDurationPickerHhmmss);
        for (int i = 0; i < a.getIndexCount(); i++) {
            int attr = a.getIndex(i);
            switch (attr) {
                case R.styleable.MyDurationPickerHhmmss_durationHhmmssClearable:
                    clearable = a.getBoolean(attr, false);
                    break;
                case R.styleable.MyDurationPickerHhmmss_durationHhmmssMandatory:
                    mandatory = a.getBoolean(attr, false);
                    break;
                case R.styleable.MyDurationPickerHhmmss_durationHhmmssMax:
                    maxDuration = a.getInteger(attr, -1);
                    continue;
                case R.styleable.MyDurationPickerHhmmss_durationHhmmssHint:
                    hint = a.getString(attr);
                    break;
                default:
                    continue;
            }
            updateHint();
        }
        a.recycle();
    }

    /**
     * Empties the text and the duration and lets setEnabled put the clock icon back.
     */
    public void clearValue() {
        clearShown = false;
        duration = -1;
        editText.setText("");
        setEnabled(enabled);
        // The listener is told after the field is emptied, through onDurationCleared rather than
        // onDurationSet.
        if (changeListener != null) changeListener.onDurationCleared(viewId);
    }

    public void updateHint() {
        // For hint "Time", a mandatory enabled field shows "Time*"; a disabled field drops the
        // star.
        inputLayout.setHint(((mandatory && enabled) ? (hint + "*") : (hint)));
    }

    public String getHint() {
        return hint;
    }

    public String getTimeString() {
        return editText.getText().toString();
    }

    public int getTimeValue() {
        return duration;
    }

    public int getViewId() {
        return viewId;
    }

    @Override
    public boolean isSelected() {
        return !editText.getText().toString().trim().isEmpty();
    }

    public void setDefaultSec(int defaultSec) {
        this.defaultSec = defaultSec;
    }

    /**
     * Stores the value without range, max or listener checks and leaves clearShown and the icon as
     * they were, so the delete icon appears only after OK.
     */
    public void setDuration(int duration) {
        this.duration = duration;
        refreshText();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        int underlineColor = R.color.inputUnderLineBlack;

        EditText input = editText;

        if (enabled) {
            input.setBackgroundTintList(ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.inputUnderLineBlack)));

            input.setCompoundDrawablesWithIntrinsicBounds(0, 0, (clearShown && clearable) ? (R.drawable.ic_input_delete) : (R.drawable.ic_clock), 0);
        } else {
            input.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.
                    getColor(context, R.color.colorWhite)));
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // setSupportBackgroundTintList is the AppCompat form of the tint; an exception here is
        // printed and the hint update still runs.
        try {
            editText.setSupportBackgroundTintList(ColorStateList.valueOf(
                    ContextCompat.getColor(context, enabled ? (underlineColor) : (R.color.colorWhite))));
        } catch (Exception e) {
            e.printStackTrace();
        }

        updateHint();
    }

    public void setError(String text) {
        // Text that is blank after trimming turns the error area off; text must not be null.
        inputLayout.setErrorEnabled(!text.trim().equals(""));
        inputLayout.setError(text);
    }

    public void setHint(String hint) {
        this.hint = hint;
        updateHint();
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
        updateHint();
    }

    public void setOnDurationChangeListener(ItemChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Only false has an effect: it empties duration and text without a listener call and without
     * resetting clearShown or the icon.
     */
    @Override
    public void setSelected(boolean selected) {
        if (!selected) {
            duration = -1;
            editText.setText("");
        }
    }

    /**
     * viewId is passed back in each listener call, so one listener can tell pickers apart.
     */
    public void setViewId(int viewId) {
        this.viewId = viewId;
    }
}
