package com.calvoria.biotworld.dialog;

// No-op helper for EmployeeListView.
public final class EmployeeListBinder {
    /**
     * The body is empty, so the view is never touched and null is accepted.
     */
    public static void bind(EmployeeListView viewRef) {
    }
}
