package com.calvoria.biotworld.dialog;

// No-op helpers for LifecycleListener.
public final class LifecycleDispatcher {
    /**
     * Neither method calls the listener, so a null listener causes no error.
     */
    public static void dispatchStart(LifecycleListener listener) {
    }

    public static void dispatchStop(LifecycleListener listener) {
    }
}
