/*
 * Three static methods matching MainViewListener's default callbacks; every body is empty, so the
 * listener is never called and its arguments are dropped.
 */
package com.calvoria.biotworld.dialog;

// No-op helpers for MainViewListener.
public final class NavigationDispatcher {
    public static void dispatchTitle(MainViewListener listener, String title) {
    }

    public static void dispatchSubtitle(MainViewListener listener, String subtitle) {
    }

    public static void dispatchFilterBackPressed(MainViewListener listener) {
    }
}
