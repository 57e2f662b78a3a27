package com.calvoria.biotworld.dialog;

import java.util.Calendar;

/**
 * onTimeSet delivers the hour alongside the full Calendar; onHourSelected does nothing unless
 * overridden.
 */
public interface TimeListener {
    void onTimeSet(int hourOfDay, Calendar calendar);
    default void onHourSelected(int hour) {
    }
}
