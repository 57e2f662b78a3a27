package com.calvoria.biotworld.dialog;

// No-op helpers for IndexListener.
public final class IndexDispatcher {
    /**
     * Both methods ignore their arguments.
     */
    public static void dispatchTimeCleared(IndexListener listener, int viewId) {
    }

    public static void dispatchDialogCancelled(IndexListener listener, int viewId) {
    }
}
