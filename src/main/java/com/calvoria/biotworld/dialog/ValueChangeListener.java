package com.calvoria.biotworld.dialog;

/**
 * It has two abstract methods, so a lambda cannot implement this interface.
 */
public interface ValueChangeListener {
    void onValueChanged(String tag, int value);

    void onFlagChanged(boolean flag);
}
