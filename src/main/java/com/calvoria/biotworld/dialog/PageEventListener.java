package com.calvoria.biotworld.dialog;

/**
 * The buttons of AppUtils' dialogs: positive calls onPageOpened, negative onPageClosed and neutral
 * onPageChanged. Only onPageOpened must be defined; the other two do nothing unless overridden.
 */
public interface PageEventListener {
    void onPageOpened(int position);

    default void onPageClosed(int position) {
    }

    default void onPageChanged(int position) {
    }
}
