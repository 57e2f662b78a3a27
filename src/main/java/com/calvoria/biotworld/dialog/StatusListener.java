package com.calvoria.biotworld.dialog;

/**
 * Single abstract method, so a lambda or method reference can implement it.
 */
public interface StatusListener {
    void onStatusChanged(String current, String requited, boolean value);
}
