package com.calvoria.biotworld.dialog;

// No-op helper for EmployeeListView.
public final class EmployeeListBinder {
    /**
     * The body is empty, so the listener is never called and null is accepted.
     */
    public static void dispatchSelectionCleared(EmployeeListView listener) {
    }
}
