/*
 * Single no-argument callback reporting that an action has completed, with no result.
 */
package com.calvoria.biotworld.dialog;

public interface ActionCallback {
    void onComplete();
}
