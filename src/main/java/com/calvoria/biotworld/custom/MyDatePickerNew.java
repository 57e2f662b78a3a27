/*
 * A date input field that keeps a chosen day, always at midnight, together with a hasValue flag,
 * and reports picks and clears to a TimeListener tagged with viewId. A tap on the text field opens
 * a DatePickerDialog that starts on the current day and is bounded by minDate and maxDate; when
 * clearable and filled, a tap on the end icon clears the field instead. Each change of the day or
 * the flag goes through updateDisplay, which writes the text and calls setEnabled to swap the end
 * icon and refresh the hint's star. Only the dialog and clearDate call the listener; setDate and
 * setSelected stay silent.
 */
package com.calvoria.biotworld.custom;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.dialog.TimeListener;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.DateFormats;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Text-input date field. A tap opens a DatePickerDialog bounded by the minimum and maximum dates;
 * the picked day is shown in the user's date format and handed to the API as "yyyy-MM-dd". Like
 * MyTimePickerNew it has a hint, a mandatory star and an optional clear icon.
 */
public class MyDatePickerNew extends LinearLayout {
    Context context;
    View view;
    /**
     * Handed back to the listener with each pick or clear, so one listener can tell several fields
     * apart; -1 until setViewId.
     */
    int viewId = -1;
    TimeListener listener;
    /**
     * internetMust makes onFieldClick check the network before the dialog opens.
     */
    boolean enabled = true, clearable = false, mandatory, internetMust = false;
    /**
     * The shown day, at midnight. It holds today until a date is set or picked; hasValue tells
     * whether one was.
     */
    Calendar date;
    Calendar minDate, maxDate;
    public boolean hasValue = false;
    private TextInputEditText editText;
    private TextInputLayout inputLayout;
    String hint = "";

    public MyDatePickerNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        date = atMidnight(Calendar.getInstance());

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.custom_date_picker_new, this, true);

        editText = view.findViewById(R.id.etDate);
        // Fresh ids keep the inner views of two such fields on one screen from sharing an id.
        editText.setId(View.generateViewId());
        inputLayout = view.findViewById(R.id.input_date);
        inputLayout.setId(View.generateViewId());
        // Only the full-size field is used.
        view.findViewById(R.id.input_date_small).setVisibility(GONE);
        // hasValue is still false here, so this empties the text and sets the calendar icon.
        updateDisplay();

        editText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onFieldClick();
            }
        });

        // Read after the views exist, since each recognised attribute updates the hint and icons
        // at once.
        readAttributes(context, attrs);

        editText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!enabled) return false;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A tap on the delete icon at the end clears the value
                    if (clearable && hasValue) {
                        // Drawable index 2 is the end one, the delete icon that setEnabled puts
                        // there whenever the field is enabled, clearable and filled.
                        if (event.getX() >= (editText.getRight() - editText.getCompoundDrawables()[2].getBounds().width())) {
                            clearDate();
                            return true;
                        }
                    }
                    // performClick here is the enclosing layout's; returning false below lets the
                    // EditText handle the touch too, which fires its click listener and opens the
                    // dialog.
                    performClick();
                }
                return false;
            }
        });
    }

    private static Calendar atMidnight(Calendar calendar) {
        // Works on a copy so the caller's calendar keeps its time; zeroing every time field makes
        // days compare equal in isTodaySelected.
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private void showDateDialog() {
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                // The month is zero-based in both DatePicker and Calendar; the time fields stay at
                // zero from atMidnight.
                date.set(year, month, dayOfMonth);
                hasValue = true;
                updateDisplay();
                // Clears any error shown before, e.g. a mandatory-field message.
                setError("");
                if (listener != null)
                    listener.onDateSet(viewId, (Calendar) date.clone());
            }
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        if (minDate != null)
            dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        if (maxDate != null)
            dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        dialog.show();
    }

    private void updateDisplay() {
        if (!hasValue) {
            editText.setText("");
        } else {
            // Falls back to dayMonthYear when the login info has no format or cannot be read.
            SimpleDateFormat format = DateFormats.dayMonthYear;
            try {
                if (AppUtils.getLoginInfo().getAppDateFormat() != null)
                    format = AppUtils.getLoginInfo().getAppDateFormat();
            } catch (Exception e) {
                e.printStackTrace();
            }
            editText.setText(format.format(date.getTime()));
        }
        // Refreshes the end icon, which depends on hasValue.
        setEnabled(enabled);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyDatePickerNew);
        // Walks only the attributes actually set in XML; unknown ones skip updateHint through
        // continue.
        for (int i = 0; i < array.getIndexCount(); i++) {
            int attrIndex = array.getIndex(i);
            switch (attrIndex) {
                case R.styleable.MyDatePickerNew_datePickerClearable:
                    clearable = array.getBoolean(attrIndex, false);
                    break;
                case R.styleable.MyDatePickerNew_datePickerMandatory:
                    mandatory = array.getBoolean(attrIndex, false);
                    break;
                case R.styleable.MyDatePickerNew_datePickerHint:
                    hint = array.getString(attrIndex);
                    break;
                default:
                    continue;
            }
            updateHint();
        }
        // Run once more after the loop, since clearable may have changed which end icon belongs.
        setEnabled(enabled);
        array.recycle();
    }

    /**
     * Empties the field and notifies the listener through onDateCleared.
     */
    public void clearDate() {
        // Resetting to today makes the next dialog open on the current day.
        date = atMidnight(Calendar.getInstance());
        hasValue = false;
        updateDisplay();
        if (listener != null)
            listener.onDateCleared(viewId);
    }

    public void onFieldClick() {
        if (!enabled) return;
        // When internetMust is set and AppUtils.checkNetwork reports no network, the dialog does
        // not open.
        if (internetMust && !AppUtils.checkNetwork(context, true)) return;
        showDateDialog();
    }

    /**
     * The shown day; today while none is set, so check isSelected() first.
     */
    public Calendar getDate() {
        // A copy, so callers cannot move the field's day; today's date while nothing is set.
        return (Calendar) date.clone();
    }

    /**
     * The day as the API takes it, e.g. "2024-03-07".
     */
    public String getDateInApiString() {
        // Uses the held day even when hasValue is false, giving today's date then; callers check
        // isSelected first.
        return DateFormats.dateOnly.format(date.getTime());
    }

    public String getHint() {
        return hint;
    }

    public int getViewId() {
        return viewId;
    }

    public void updateHint() {
        // A local copy keeps the star out of the field, so repeated calls never add a second one;
        // e.g. hint "From", mandatory and enabled shows "From*".
        String hint = this.hint;
        if (mandatory && enabled) hint += "*";
        inputLayout.setHint(hint);
    }

    @Override
    public boolean isSelected() {
        return hasValue;
    }

    /**
     * Whether the chosen day is today.
     */
    public boolean isTodaySelected() {
        // Both sides are at midnight, so a day picked this morning equals today's midnight and the
        // check holds all day.
        return hasValue && date.equals(atMidnight(Calendar.getInstance()));
    }

    /**
     * false empties the field without notifying; true shows the current day as chosen.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Reached from View's own constructor too, before the field exists.
        if (editText == null) return;
        // true shows the held day, which is today if none was set; no listener call either way.
        hasValue = selected;
        updateDisplay();
    }

    /**
     * Shows the given day as chosen. The listener is not called.
     */
    public void setDate(Calendar calendar) {
        date = atMidnight(calendar);
        hasValue = true;
        updateDisplay();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Guards calls made before the inner field exists, such as those during construction.
        if (editText == null) return;
        int underlineColor = R.color.inputUnderLineBlack;
        if (enabled) {
            editText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, underlineColor)));
            if (hasValue && clearable)
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_input_delete, 0);
            else
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_calendar, 0);
        } else {
            // A white underline and no end icon make a disabled field look like plain text.
            editText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorWhite)));
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        try {
            // The support tint is set as well, inside a try, since it is a restricted AppCompat
            // call.
            editText.setSupportBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, enabled ? underlineColor : R.color.colorWhite)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Drops the star while disabled and restores it when enabled again.
        updateHint();
    }

    public void setError(String error) {
        // A blank message turns the error off and frees its space; the argument must not be null,
        // since it is trimmed.
        inputLayout.setErrorEnabled(!error.trim().equals(""));
        inputLayout.setError(error);
    }

    public void setHint(String hint) {
        this.hint = hint;
        updateHint();
    }

    public void setInternetMust(boolean internetMust) {
        this.internetMust = internetMust;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
        updateHint();
    }

    /**
     * The latest day the dialog offers.
     */
    public void setMaxDate(Calendar maxDate) {
        // Copied, so later changes to the caller's calendar do not move the bound.
        this.maxDate = (Calendar) maxDate.clone();
    }

    /**
     * true limits the dialog to today and earlier; false lifts the limit.
     */
    public void setMaxDateCurrent(boolean current) {
        // The bound is the moment of this call, not a later one.
        this.maxDate = current ? Calendar.getInstance() : null;
    }

    /**
     * The earliest day the dialog offers.
     */
    public void setMinimumDate(Calendar minDate) {
        // Held as midnight of the given day, also as a copy.
        this.minDate = atMidnight(minDate);
    }

    public void setOnDateSelectionListener(TimeListener listener) {
        this.listener = listener;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }
}
