package com.calvoria.biotworld.dialog;

// No-op helpers for IndexListener.
public final class IndexDispatcher {
    /**
     * Both methods ignore their arguments, and no index range is checked.
     */
    public static void dispatchSelected(IndexListener listener, int index) {
    }

    public static void dispatchRemoved(IndexListener listener, int index) {
    }
}
