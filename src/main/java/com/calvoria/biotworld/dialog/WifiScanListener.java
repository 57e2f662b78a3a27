/*
 * Delivers a WifiScanResult from a scan, or an error as a plain string.
 */
package com.calvoria.biotworld.dialog;

import com.calvoria.biotworld.model.WifiScanResult;

public interface WifiScanListener {
    void onWifiScanResult(WifiScanResult scanResult);

    void onError(String error);
}
