package com.calvoria.biotworld.dialog;

// Default bodies for ValueChangeListener, for implementers that do not use a callback.
public final class ValueChangeListeners {
    /**
     * Does nothing: the flag is not used by a listener that only follows the value.
     */
    public static void onFlagChanged(ValueChangeListener listener, boolean flag) {
    }
}
