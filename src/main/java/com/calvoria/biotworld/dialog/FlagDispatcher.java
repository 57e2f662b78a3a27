package com.calvoria.biotworld.dialog;

// No-op helper for ValueChangeListener.
public final class FlagDispatcher {
    /**
     * The body is empty, so the focus change is dropped and the listener never hears of it.
     */
    public static void dispatchFocusChanged(ValueChangeListener listener, boolean hasFocus) {
    }
}
