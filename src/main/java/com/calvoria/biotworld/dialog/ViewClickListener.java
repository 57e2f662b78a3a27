package com.calvoria.biotworld.dialog;

import android.view.View;

/**
 * onItemSelected passes the chosen item's text and the spinner's id beside the position.
 */
public interface ViewClickListener {
    void onNothingSelected(View parent, int spinnerId);

    void onItemSelected(View parent, int position, String text, int spinnerId);

    default void onSelectionCleared(int spinnerId) {
    }
}
