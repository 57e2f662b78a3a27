package com.calvoria.biotworld.dialog;

// No-op helpers for PageEventListener.
public final class PageEventDispatcher {
    /**
     * Neither method calls the listener, and both accept null and any int.
     */
    public static void dispatchPageOpened(PageEventListener listener, int newVar) {
    }

    public static void dispatchPageClosed(PageEventListener listener, int oldVar) {
    }
}
