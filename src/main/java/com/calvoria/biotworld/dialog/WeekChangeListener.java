/*
 * Callbacks of a week choice: a cleared view's id, or five week flags.
 */
package com.calvoria.biotworld.dialog;

public interface WeekChangeListener {
    void onWeekCleared(int viewId);

    void onWeeksSelected(boolean week1, boolean week2, boolean week3, boolean week4, boolean week5);
}
