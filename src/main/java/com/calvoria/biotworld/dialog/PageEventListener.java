package com.calvoria.biotworld.dialog;

/**
 * The buttons of AppUtils' dialogs, each called with the request code the dialog was shown with.
 * Only onPositiveClicked must be defined; the other two do nothing unless overridden.
 */
public interface PageEventListener {
    void onPositiveClicked(int requestCode);

    default void onNegativeClicked(int requestCode) {
    }

    default void onNeutralClicked(int requestCode) {
    }
}
