/*
 * Month field backed by a single Calendar. A tap goes to onFieldClick, which opens a dialog with a
 * MonthYearPicker set to the chosen month and the optional maximum, provided the field is enabled
 * and, when internetMust is set, the network check passes. A pick dismisses the dialog, stores a
 * copy through setDate, which sets hasValue and redraws the text, and then passes a copy to the
 * listener. A cancel only dismisses and forwards onCancelled. The date getters work on a clone, so
 * callers can't move the stored month, and updateDisplay re-applies the enabled state on every
 * redraw.
 */
package com.calvoria.biotworld.custom;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.dialog.CalendarListener;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.DateFormats;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Text-input month field, e.g. "March 2024". A tap opens a MonthYearPicker dialog; the picked month
 * is reported through the CalendarListener, and the screens read it back as a date or as the
 * month's first and last day in the API format "yyyy-MM-dd".
 */
public class MonthYearPickerNew extends LinearLayout {
    Context context;
    View view;
    CalendarListener listener;
    /**
     * internetMust makes each tap check the network first; maxSet is handed to the picker together
     * with maxDate.
     */
    boolean enabled = true, internetMust = false, maxSet = false;
    /**
     * While false the field shows nothing, even though date already holds the current time.
     */
    public boolean hasValue = false;
    /**
     * The chosen month; the day of month is kept from the date it was set with.
     */
    Calendar date = Calendar.getInstance();
    Calendar maxDate;
    /**
     * Uses the default locale, e.g. "March 2024".
     */
    SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM yyyy");
    private TextInputEditText editText;
    private TextInputLayout inputLayout;

    public MonthYearPickerNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.custom_month_year_picker, this, true);

        editText = view.findViewById(R.id.etDate);
        // Fresh ids keep several pickers on one screen from sharing view ids.
        editText.setId(View.generateViewId());
        inputLayout = view.findViewById(R.id.input_date);
        inputLayout.setId(View.generateViewId());
        // Only the full-size field is used.
        view.findViewById(R.id.input_date_small).setVisibility(GONE);

        editText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onFieldClick();
            }
        });
        // hasValue is still false, so this leaves the field empty and applies the enabled icon and
        // underline.
        updateDisplay();
    }

    private void showMonthDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_month_year_picker);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);

        MonthYearPicker picker = dialog.findViewById(R.id.monthYearPicker);
        // Day 1, so moving to a shorter month cannot roll over into the next one.
        Calendar current = getFromDate();
        picker.setCurrent(current);
        // Opens on the month already chosen.
        picker.datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), 1);
        // maxDate is optional; when it is null only the flag reaches the picker.
        picker.setMaxSet(maxSet);
        if (maxDate != null)
            picker.setMaximum(maxDate);
        picker.setOnMonthYearSelectionListenere(new CalendarListener() {
            @Override
            public void onDateSelected(Calendar calendar) {
                dialog.dismiss();
                // Stored before the listener runs, so getDate() inside the listener already
                // returns the new month.
                setDate(calendar);
                if (listener != null)
                    listener.onDateSelected(getDate());
            }

            @Override
            public void onMonthSelected(int month) {
            }

            @Override
            public void onCancelled() {
                // Cancelling leaves date and hasValue unchanged.
                dialog.dismiss();
                if (listener != null)
                    listener.onCancelled();
            }
        });
        dialog.show();
    }

    private void updateDisplay() {
        editText.setText(hasValue ? monthFormat.format(date.getTime()) : "");
        setEnabled(enabled);
    }

    public void onFieldClick() {
        if (!enabled) return;
        // When internetMust is set, a failed network check stops the dialog from opening.
        if (internetMust && !AppUtils.checkNetwork(context, true)) return;
        showMonthDialog();
    }

    public Calendar getDate() {
        // A clone, so a caller changing the returned Calendar does not change the field.
        return (Calendar) date.clone();
    }

    public String getDateInApiString() {
        // Keeps the day of month the date was set with, unlike the from/to getters; while hasValue
        // is false this is today.
        return DateFormats.dateOnly.format(date.getTime());
    }

    /**
     * The first day of the chosen month.
     */
    public Calendar getFromDate() {
        Calendar from = getDate();
        from.set(Calendar.DAY_OF_MONTH, 1);
        return from;
    }

    /**
     * The last day of the chosen month, e.g. 29 February in a leap year.
     */
    public Calendar getToDate() {
        Calendar to = getDate();
        // getActualMaximum uses that month's real length: February 2023 gives 28, February 2024
        // gives 29, April gives 30. The time of day is kept.
        to.set(Calendar.DAY_OF_MONTH, to.getActualMaximum(Calendar.DAY_OF_MONTH));
        return to;
    }

    public String getFromDateInApiString() {
        return DateFormats.dateOnly.format(getFromDate().getTime());
    }

    public String getToDateInApiString() {
        return DateFormats.dateOnly.format(getToDate().getTime());
    }

    @Override
    public boolean isSelected() {
        // Reports hasValue rather than View's own selected state.
        return hasValue;
    }

    /**
     * Shows the month of the given date as chosen. The listener is not called.
     */
    public void setDate(Calendar calendar) {
        // Copied so later changes to the caller's Calendar don't move the field.
        date = (Calendar) calendar.clone();
        hasValue = true;
        updateDisplay();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // editText is null until the constructor has inflated the layout; the stored flag is
        // applied later by the constructor's updateDisplay.
        if (editText == null) return;
        if (enabled) {
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_calendar, 0);
        } else {
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        try {
            // Black underline when enabled, white when disabled; a failure is printed and the icon
            // change above still stands.
            editText.setSupportBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, enabled ? R.color.inputUnderLineBlack : R.color.colorWhite)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setInternetMust(boolean internetMust) {
        this.internetMust = internetMust;
    }

    /**
     * The latest month the dialog should offer, used while setMaxSet(true).
     */
    public void setMaxDate(Calendar maxDate) {
        // Copied so the caller's later changes don't shift the limit.
        this.maxDate = (Calendar) maxDate.clone();
    }

    public void setMaxSet(boolean maxSet) {
        this.maxSet = maxSet;
    }

    public void setOnMonthSelectionListener(CalendarListener listener) {
        this.listener = listener;
    }
}
