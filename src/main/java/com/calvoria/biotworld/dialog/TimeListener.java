package com.calvoria.biotworld.dialog;

import java.util.Calendar;

/**
 * onDateSet delivers the picker's viewId alongside the chosen date; onDateCleared does nothing
 * unless overridden.
 */
public interface TimeListener {
    void onDateSet(int viewId, Calendar date);
    default void onDateCleared(int viewId) {
    }
}
