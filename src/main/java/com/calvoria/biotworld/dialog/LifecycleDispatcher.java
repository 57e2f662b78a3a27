/*
 * Both static methods have empty bodies, so the listener is never called and may be null.
 */
package com.calvoria.biotworld.dialog;

// No-op helpers for LifecycleListener.
public final class LifecycleDispatcher {
    public static void showRequirementAlert(LifecycleListener listener) {
    }

    public static void showValidationErrors(LifecycleListener listener) {
    }
}
