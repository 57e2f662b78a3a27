package com.calvoria.biotworld.dialog;

import android.view.View;

/**
 * onItemSelected's item is untyped, so receivers must cast it. onSelectionCleared has an empty
 * default, since most receivers only take onNothingSelected and onItemSelected.
 */
public interface ItemClickListener {
    void onNothingSelected(View parent, int spinnerId);

    void onItemSelected(View parent, int position, Object item, int spinnerId);

    default void onSelectionCleared(int spinnerId) {
    }

}
