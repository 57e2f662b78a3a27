package com.calvoria.biotworld.dialog;

import android.view.View;

/**
 * The long-click callback passes an action String and a second position beside the view's.
 */
public interface ViewClickListener {
    void onViewClick(View view, int position);

    void onViewLongClick(View view, int position, String action, int selectedPosition);

    default void onPositionSelected(int position) {
    }
}
