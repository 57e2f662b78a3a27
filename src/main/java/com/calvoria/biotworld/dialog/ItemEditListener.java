package com.calvoria.biotworld.dialog;

/**
 * onDurationSet gives the picker's viewId and the chosen duration in minutes.
 */
public interface ItemEditListener {
    void onDurationCleared(int viewId);

    void onDialogCancelled(int viewId);

    void onDurationSet(int viewId, int minutes);
}
