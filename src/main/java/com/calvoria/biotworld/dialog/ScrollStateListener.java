/*
 * Three no-argument callbacks, one each for update, submit and delete clicks.
 */
package com.calvoria.biotworld.dialog;

public interface ScrollStateListener {
    void onUpdateClicked();

    void onSubmitClicked();

    void onDeleteClicked();
}
