/*
 * Reports a picked weekday as a number plus a name, or that the choice was cleared.
 */
package com.calvoria.biotworld.dialog;

public interface CodeMessageListener {
    void onWeekDayCleared();

    void onWeekDayPicked(int dayNumber, String dayName);
}
