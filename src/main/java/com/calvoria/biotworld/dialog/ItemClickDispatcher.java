package com.calvoria.biotworld.dialog;

// No-op helper for ItemClickListener.
public final class ItemClickDispatcher {
    /**
     * The body is empty: the listener is never called, whatever the spinnerId, and null passes.
     */
    public static void dispatchSelectionCleared(ItemClickListener listener, int spinnerId) {
    }
}
