package com.calvoria.biotworld.dialog;

/**
 * onIndexMoved gets both positions; no ordering between them is required here.
 */
public interface IndexListener {
    default void onIndexSelected(int index) {
    }

    default void onIndexRemoved(int index) {
    }

    void onIndexMoved(int fromIndex, int toIndex);
}
