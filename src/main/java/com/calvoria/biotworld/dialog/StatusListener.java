package com.calvoria.biotworld.dialog;

/**
 * Reports a dashboard cell click with its label, details text and disabled flag.
 */
public interface StatusListener {
    void onDashboardCellClicked(String label, String details, boolean disabled);
}
