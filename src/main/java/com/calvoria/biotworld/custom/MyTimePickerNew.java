/*
 * Material text-field version of the time picker. A TextInputEditText shows the chosen time, a tap
 * opens the picker dialog, and an optional delete icon at the field's end clears the value. State
 * is the minute count in time (-1 for unset), plus enabled, clearable, mandatory, hint and
 * hasValue, set from XML attributes or setters. updateDisplay renders time into the field and then
 * calls setEnabled, which picks the end icon and underline tint from enabled, hasValue and
 * clearable and refreshes the hint through updateHint. Choosing, cancelling and clearing are
 * reported to an IndexListener together with viewId.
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
import android.widget.TimePicker;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.dialog.IndexListener;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.DateFormats;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MyTimePickerNew extends LinearLayout {
    Context context;
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    int viewId = -1, time = -1;
    /**
     * Minutes used to preset the dialog when no time is set yet; -1 means no preset.
     */
    int defaultMin = -1;
    IndexListener listener;
    LinearLayout layout;
    View view;
    boolean enabled = true, clearable = false, mandatory;
    /**
     * True while the field shows text; setEnabled uses it to show the delete icon instead of the
     * clock icon.
     */
    public boolean hasValue = false;
    private TextInputEditText editText;
    private TextInputLayout inputLayout;
    String hint = "";

    public MyTimePickerNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        view = inflater.inflate(R.layout.custom_time_picker_new, this, true);
        layout = view.findViewById(R.id.loRow);

        editText = view.findViewById(R.id.etDate);
        // Fresh ids keep several pickers inflated from the same layout on one screen from sharing
        // ids.
        editText.setId(View.generateViewId());

        inputLayout = view.findViewById(R.id.input_date);
        inputLayout.setId(View.generateViewId());
        // Runs before readAttributes, so this first setEnabled pass sees clearable false and an
        // empty hint; readAttributes later reapplies both.
        updateDisplay();

        editText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onFieldClick();
            }
        });

        readAttributes(context, attrs);

        editText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // When disabled the touch is not consumed, and onFieldClick also ignores the click
                // that follows.
                if (!enabled) return false;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A tap on the delete icon at the end clears the value
                    if (clearable && hasValue) {
                        // Treats a release whose x lies within the end drawable's width of the
                        // field's right edge as a tap on the delete icon. The end slot holds a
                        // drawable here because setEnabled sets one whenever the field is enabled.
                        if (event.getX() >= (editText.getRight() - editText.getCompoundDrawables()[2].getBounds().width())) {
                            clear();
                            return true;
                        }
                    }
                    performClick();
                }
                return false;
            }
        });
    }

    private void showTimeDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_time_picker);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER;
        wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);

        final TimePicker timePicker = dialog.findViewById(R.id.tp_mes);

        // Starts in 12-hour mode; any exception while reading the login setting leaves it in that
        // mode.
        timePicker.setIs24HourView(false);

        try {
            if (AppUtils.getLoginInfo().is24Format())
                timePicker.setIs24HourView(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (time != -1) {
            timePicker.setCurrentHour(AppUtils.getHoursFromMinutes(time));
            timePicker.setCurrentMinute(AppUtils.getMinutes(time));
        } else if (defaultMin != -1) {
            timePicker.setCurrentHour(AppUtils.getHoursFromMinutes(defaultMin));
            timePicker.setCurrentMinute(AppUtils.getMinutes(defaultMin));
        }

        dialog.show();

        LinearLayout loOK = dialog.findViewById(R.id.loOK);
        LinearLayout loCancel = dialog.findViewById(R.id.loCancel);

        loOK.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same minute count as the simpler picker: 9:05 gives 9 * 60 + 5 = 545.
                int time = timePicker.getCurrentHour() * 60 + timePicker.getCurrentMinute();
                MyTimePickerNew.this.time = time;

                updateDisplay();
                inputLayout.setErrorEnabled(false);
                dialog.dismiss();
                // Removes any validation error shown earlier, since a value is now present.
                setError("");
                if (listener != null) {
                    listener.onTimeSet(viewId, MyTimePickerNew.this.time);
                    hasValue = true;
                    // Reapplying the current enabled state swaps the clock icon for the delete
                    // icon when the field is clearable.
                    setEnabled(enabled);
                }
            }
        });
        loCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onDialogCancelled(viewId);
                dialog.dismiss();
            }
        });
    }

    private void updateDisplay() {
        if (this.time == -1)
            editText.setText("");
        else {
            try {
                // Display uses a 12-hour pattern unless the logged-in user's setting selects
                // 24-hour. The stored value is written as HH:mm, parsed back into a Date and
                // reformatted, so a 14:30 value shows as 02:30 PM in 12-hour mode.
                SimpleDateFormat sdf12 = new SimpleDateFormat("hh:mm a");
                try {
                    if (AppUtils.getLoginInfo().is24Format())
                        sdf12 = new SimpleDateFormat("HH:mm");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String time = AppUtils.formatTimeWith(this.time, timeFormat);

                Date dt = DateFormats.hourMinute.parse(time);
                time = sdf12.format(dt);

                editText.setText(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // hasValue follows the field text, so a parse failure, which leaves the previous text in
        // place, also keeps the previous state.
        hasValue = !editText.getText().toString().isEmpty();
        setEnabled(enabled);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyTimePickerNew);
        // getIndexCount covers only the attributes set in XML, so the others keep their field
        // defaults.
        for (int i = 0; i < array.getIndexCount(); i++) {
            int attrIndex = array.getIndex(i);
            switch (attrIndex) {
                case R.styleable.MyTimePickerNew_timePickerClearable:
                    clearable = array.getBoolean(attrIndex, false);
                    break;
                case R.styleable.MyTimePickerNew_timePickerMandatory:
                    mandatory = array.getBoolean(attrIndex, false);
                    break;
                case R.styleable.MyTimePickerNew_timePickerHint:
                    hint = array.getString(attrIndex);
                    break;
                default:
                    // continue skips updateHint for attributes this switch does not handle.
                    continue;
            }
            updateHint();
        }
        // Reapplies icons and hint now that clearable and mandatory are known.
        setEnabled(enabled);
        array.recycle();
    }

    /**
     * Resets to the unset state and notifies the listener through onTimeCleared.
     */
    public void clear() {
        hasValue = false;
        editText.setText("");
        this.time = -1;
        setEnabled(enabled);
        if (listener != null)
            listener.onTimeCleared(viewId);
    }

    public void onFieldClick() {
        if (!enabled) return;
        showTimeDialog();
    }

    public boolean hasTime() {
        // Unlike getTime, this tells an unset value apart from midnight.
        return time != -1;
    }

    public String getApiFormatTimeString() {
        // Uses the same value as getTime, so an unset picker yields midnight in the
        // DateFormats.timeWithSeconds pattern.
        return AppUtils.formatTimeWith(getTime(), DateFormats.timeWithSeconds);
    }

    public String getHint() {
        return hint;
    }

    public int getTime() {
        if (this.time == -1)
            return 0;
        else
            return this.time;
    }

    public String getTimeString() {
        return AppUtils.formatTimeWith(getTime(), timeFormat);
    }

    public int getViewId() {
        return viewId;
    }

    public void updateHint() {
        String hint = this.hint;
        // The asterisk marks a required field only while it is enabled: hint "Start" becomes
        // "Start*", and the stored hint stays unchanged.
        if (mandatory && enabled) hint += "*";
        inputLayout.setHint(hint);
    }

    @Override
    public boolean isSelected() {
        // Reports whether the field shows any non-blank text, not the view's selected state.
        return !editText.getText().toString().trim().isEmpty();
    }

    public void setDefaultMin(int min) {
        this.defaultMin = min;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        int underlineColor = R.color.inputUnderLineBlack;
        if (enabled) {
            editText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, underlineColor)));
            // The end icon doubles as the clear button only when there is a value and clearing is
            // allowed.
            if (hasValue && clearable)
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_input_delete, 0);
            else
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_clock, 0);
        } else {
            editText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorWhite)));
            // Disabled fields get a white underline and no end icon.
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        try {
            // Applies the same tint through the support tint API as well; any exception it throws
            // is printed and ignored.
            editText.setSupportBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, enabled ? underlineColor : R.color.colorWhite)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateHint();
    }

    public void setError(String error) {
        // A blank or whitespace-only message hides the error area; any other message is shown.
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

    public void setOnTimeSelectionListener(IndexListener listener) {
        this.listener = listener;
    }

    public void setTime(int time) {
        // Unlike a choice made in the dialog, this does not notify the listener; passing -1
        // empties the field.
        this.time = time;
        updateDisplay();
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }
}
