/*
 * Single no-argument callback reporting a dismissal, with nothing passed along.
 */
package com.calvoria.biotworld.dialog;

public interface DismissListener {
    void onDismiss();
}
