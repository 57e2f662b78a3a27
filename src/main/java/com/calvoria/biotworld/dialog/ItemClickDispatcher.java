package com.calvoria.biotworld.dialog;

// No-op helper for ItemClickListener.
public final class ItemClickDispatcher {
    /**
     * The body is empty: the listener is never called, whatever the position, and null passes.
     */
    public static void dispatchItemSelected(ItemClickListener listener, int position) {
    }
}
