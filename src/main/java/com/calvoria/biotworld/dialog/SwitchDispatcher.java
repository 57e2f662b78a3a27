package com.calvoria.biotworld.dialog;

// No-op helper for TimeListener.
public final class SwitchDispatcher {
    /**
     * The body is empty, so the hour is ignored and the listener is never called.
     */
    public static void dispatchTimeSelected(TimeListener listener, int hour) {
    }
}
