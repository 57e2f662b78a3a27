package com.calvoria.biotworld.dialog;

/**
 * Three abstract methods; only onDurationSet carries the duration, in seconds, besides the viewId.
 */
public interface ItemChangeListener {
    void onDurationCleared(int viewId);

    void onDialogCancelled(int viewId);

    void onDurationSet(int viewId, int seconds);
}
