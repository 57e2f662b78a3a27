/*
 * Reacts to Bluetooth adapter state broadcasts. When the adapter turns on, it dismisses the
 * progress display and, if BleManager holds an activity, fetches device access. When the adapter
 * turns off, it calls AppUtils.isBluetoothEnabled.
 */
package com.calvoria.biotworld.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.calvoria.biotworld.activity.ble.BleManager;
import com.calvoria.biotworld.utility.AppUtils;

public class BluetoothReceiver extends BroadcastReceiver {
    Context appContext;

    @Override
    public void onReceive(Context context, Intent intent) {
        appContext = context;
        Log.e("In", "BluetoothReceiver1");
        final String action = intent.getAction();
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            Log.e("In", "BluetoothReceiver2");
            // EXTRA_STATE defaults to -1, so a broadcast without that extra matches neither
            // branch.
            if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_ON) {
                AppUtils.dismissProgress();
                Log.e("In", "BluetoothReceiverON");
                if (BleManager.activity != null) {
                    BleManager.fetchDeviceAccess();
                }
            } else if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_OFF) {
                AppUtils.isBluetoothEnabled();
            }
        }
    }
}
