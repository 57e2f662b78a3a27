package com.calvoria.biotworld.dialog;

import java.util.Calendar;

/**
 * Two abstract methods; onTimeSet delivers the hour alongside the full Calendar.
 */
public interface TimeListener {
    void onTimeSet(int hourOfDay, Calendar calendar);
    void onHourSelected(int hour);
}
