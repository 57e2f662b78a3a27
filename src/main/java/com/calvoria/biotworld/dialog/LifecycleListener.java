package com.calvoria.biotworld.dialog;

/**
 * It has two abstract methods, so implementers need a full or anonymous class.
 */
public interface LifecycleListener {
    void onStart();

    void onStop();
}
