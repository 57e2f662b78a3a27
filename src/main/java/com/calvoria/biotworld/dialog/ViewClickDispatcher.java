package com.calvoria.biotworld.dialog;

// No-op helper for ViewClickListener.
public final class ViewClickDispatcher {
    /**
     * The body is empty, so the position is ignored and the listener is never invoked.
     */
    public static void dispatchViewSelected(ViewClickListener listener, int position) {
    }
}
