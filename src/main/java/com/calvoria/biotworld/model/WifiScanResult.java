/*
 * Wraps an Android Wi-Fi ScanResult with a selected flag, so a scan entry can carry its own
 * selection state. The ScanResult reference is stored as given, not copied.
 */
package com.calvoria.biotworld.model;

import android.net.wifi.ScanResult;

public class WifiScanResult {
    ScanResult scanResult;
    boolean selected;

    public WifiScanResult(ScanResult scanResult, boolean selected) {
        this.scanResult = scanResult;
        this.selected = selected;
    }


    public ScanResult getScanResult() {
        return scanResult;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setScanResult(ScanResult scanResult) {
        this.scanResult = scanResult;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
