/*
 * Reports text changes tagged with the source viewId, and focus gains or losses.
 */
package com.calvoria.biotworld.dialog;

public interface ValueChangeListener {
    void onTextChanged(String text, int viewId);

    void onFocusChanged(boolean hasFocus);
}
