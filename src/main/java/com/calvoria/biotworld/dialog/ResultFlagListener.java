/*
 * Delivers a result as a boolean flag paired with an int value.
 */
package com.calvoria.biotworld.dialog;

public interface ResultFlagListener {
    void onResult(boolean flag, int value);
}
