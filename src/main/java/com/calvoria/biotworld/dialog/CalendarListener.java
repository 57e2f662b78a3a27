/*
 * Receives a chosen date as a Calendar, a chosen month number, or a cancellation.
 */
package com.calvoria.biotworld.dialog;

import java.util.Calendar;

public interface CalendarListener {
    void onDateSelected(Calendar calendar);

    void onMonthSelected(int month);

    void onCancelled();
}
