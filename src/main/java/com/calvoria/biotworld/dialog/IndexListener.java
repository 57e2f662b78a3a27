package com.calvoria.biotworld.dialog;

/**
 * onTimeSet gets the picker's viewId and the chosen time in minutes after midnight.
 */
public interface IndexListener {
    default void onTimeCleared(int viewId) {
    }

    default void onDialogCancelled(int viewId) {
    }

    void onTimeSet(int viewId, int minutes);
}
