package com.calvoria.biotworld.dialog;

// No-op helper for TimeListener.
public final class SwitchDispatcher {
    /**
     * The body is empty, so the viewId is ignored and the listener is never called.
     */
    public static void dispatchDateCleared(TimeListener listener, int viewId) {
    }
}
