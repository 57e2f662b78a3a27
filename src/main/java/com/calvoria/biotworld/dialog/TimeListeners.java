package com.calvoria.biotworld.dialog;

// Default bodies for TimeListener, for implementers that do not use a callback.
public final class TimeListeners {
    /**
     * Does nothing: the hour alone is not used by a listener that follows onTimeSet.
     */
    public static void onHourSelected(TimeListener listener, int hour) {
    }
}
