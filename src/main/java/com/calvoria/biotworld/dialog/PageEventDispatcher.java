/*
 * Empty static counterparts of PageEventListener's negative and neutral callbacks; the listener
 * and the request code are ignored.
 */
package com.calvoria.biotworld.dialog;

// No-op helpers for PageEventListener.
public final class PageEventDispatcher {
    public static void dispatchNegativeClicked(PageEventListener listener, int requestCode) {
    }

    public static void dispatchNeutralClicked(PageEventListener listener, int requestCode) {
    }
}
