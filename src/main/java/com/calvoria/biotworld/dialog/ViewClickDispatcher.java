package com.calvoria.biotworld.dialog;

// No-op helper for ViewClickListener.
public final class ViewClickDispatcher {
    /**
     * The body is empty, so the spinnerId is ignored and the listener is never invoked.
     */
    public static void dispatchSelectionCleared(ViewClickListener listener, int spinnerId) {
    }
}
