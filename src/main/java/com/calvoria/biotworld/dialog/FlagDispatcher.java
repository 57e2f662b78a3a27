package com.calvoria.biotworld.dialog;

// No-op helper for ValueChangeListener.
public final class FlagDispatcher {
    /**
     * The body is empty, so the flag is dropped and the listener never hears of it.
     */
    public static void dispatchFlag(ValueChangeListener listener, boolean flag) {
    }
}
