package com.calvoria.biotworld.dialog;

// No-op helper for ListLoadListener.
public final class ListDispatcher {
    /**
     * The body is empty, so no listener is stored and it receives no calls.
     */
    public static void attachListListener(ListLoadListener listener) {
    }
}
