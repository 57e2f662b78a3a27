package com.calvoria.biotworld.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.dialog.CalendarListener;

import java.util.Calendar;

public class MonthYearPicker extends LinearLayout implements RippleView.OnRippleCompleteListener {

    /**
     * The layout's context
     */
    Context context;
    View rootView;

    /**
     * The date picker that acts as the month/year picker
     */
    DatePicker datePicker;

    /**
     * A listener to the month/year picker
     */
    CalendarListener listener;

    /**
     * The OK and cancel button
     */
    RippleView cancelButton, okButton;

    /**
     * Has the maximum date set
     */
    boolean hasMaximum;

    /**
     * Has the minimum date set
     */
    boolean hasMinimum;

    /**
     * The currently selected date.
     */
    Calendar selected = Calendar.getInstance();

    Calendar minDate;

    Calendar maxDate;

    /**
     * MonthYearPicker class constructor
     * @param context The view's context
     * @param attributeSet The custom attributes
     */
    public MonthYearPicker(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
        this.context = context;
        LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        rootView = layoutInflater.inflate(R.layout.custom_month_year, this, true);

        datePicker = (DatePicker)rootView.findViewById(R.id.dp_mes);
        cancelButton = (RippleView)rootView.findViewById(R.id.rplCancel);
        okButton = (RippleView)rootView.findViewById(R.id.rplOK);
        // Both buttons share this listener, and onComplete tells them apart by view id.
        cancelButton.setOnRippleCompleteListener(this);
        okButton.setOnRippleCompleteListener(this);

        resetMaximum();
    }

    private void resetMaximum(){
        // Until setMaximum is called, the maximum is the moment of construction.
        maxDate = Calendar.getInstance();
    }

    @Override
    public void onComplete(RippleView rippleView) {
        int viewId = rippleView.getId();
        if (viewId == okButton.getId()) {
            // Only year and month come from the picker. Day of month (capped at the month's length)
            // and time keep the values from setCurrent, or from construction time.
            int day = selected.get(Calendar.DAY_OF_MONTH);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(Calendar.YEAR, datePicker.getYear());
            selected.set(Calendar.MONTH, datePicker.getMonth());
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
            if (listener != null) {
                // The listener receives the internal Calendar itself, so changes it makes carry
                // into the next selection.
                listener.onDateSelected(selected);
            }
        }

        if (viewId == cancelButton.getId()) {
            if (listener != null) {
                listener.onCancelled();
            }
        }
    }

    /**
     * Sets the currently selected date
     * @param current The selected date
     */
    public void setCurrent(Calendar current){
        // Cloned so the caller's Calendar is not changed when OK is pressed.
        selected = (Calendar)current.clone();
    }

    /**
     * Sets whether a maximum date is set
     * @param hasMax <tt>true</tt> if there is a maximum date allowed, <tt>false</tt> otherwise
     */
    public void setMaxSet(boolean hasMax){
        this.hasMaximum = hasMax;
    }

    /**
     * Sets the maximum date for the picker
     * @param maximum the maximum date
     */
    public void setMaximum(Calendar maximum){
        //Moves the maximum date to the last day of its month
        maxDate = (Calendar)maximum.clone();
        // For example, any maximum in a 30-day month becomes day 30 of that month.
        maxDate.set(Calendar.DAY_OF_MONTH, maxDate.getActualMaximum(Calendar.DAY_OF_MONTH));
        // While a maximum is set, the picker offers no month after it.
        if (hasMaximum)
            datePicker.setMaxDate(maxDate.getTimeInMillis());
    }

    /**
     * Sets whether a minimum date is set
     * @param hasMin <tt>true</tt> if there is a minimum date allowed, <tt>false</tt> otherwise
     */
    public void setMinSet(boolean hasMin){
        this.hasMinimum = hasMin;
    }

    /**
     * Sets the minimum date for the picker
     * @param minimum the minimum date
     */
    public void setMinimum(Calendar minimum){
        minDate = (Calendar)minimum.clone();
        // Moves the minimum to the first day of its month, so day 17 becomes day 1.
        minDate.set(Calendar.DAY_OF_MONTH, 1);
    }

    /**
     * Sets the listener that will handle the date picker events
     * @param listener the listener that will handle the date picker events
     */
    public void setOnMonthYearSelectionListenere(CalendarListener listener){
        this.listener = listener;
    }
}
