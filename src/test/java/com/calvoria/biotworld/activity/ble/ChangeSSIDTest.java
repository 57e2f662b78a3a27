/*
 * Changes the Wi-Fi network of the first server device from ChangeSSIDActivity, picking the
 * network from a Wi-Fi scan. The Wi-Fi permissions and one scan result are set on the shadows
 * before the screen opens through the range check, so the nearby list holds exactly that network.
 * The password is entered twice and submitted. The settings are then sent to the device over BLE
 * and saved on the server, and the test checks both ends.
 */
package com.calvoria.biotworld.activity.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.bledevice.BleDevice;
import com.calvoria.biotworld.custom.MyPasswordField;
import com.calvoria.biotworld.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ChangeSSIDTest {
    private BackendServer server;

    @Before
    public void startServer() {
        server = AppHost.startServer();
        AppHost.logIn("admin@biotworld.test", "Admin@123");
        BleDevice.radioOn();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void wifiPickedFromTheScanIsSentToTheDeviceThenSaved() {
        BleDevice device = new BleDevice("A4C138001230").advertise();
        // The permissions and the scan result are put in place before the range check leads to the
        // screen that reads them.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_NETWORK_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE);
        ScanResult network = new ScanResult();
        network.SSID = "Plant-WiFi";
        network.BSSID = "10:20:30:40:50:60";
        Shadows.shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE))
                .setScanResults(Collections.singletonList(network));

        Activity change = ChangeDoorNameTest.throughRangeCheck(server, ChangeSSIDActivity.class);
        change.findViewById(R.id.tvNearby).performClick();
        // A one-element array holds the found list, because the lambda can assign only through an
        // effectively final variable.
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(AppHost.runUntil(() -> {
            // The nearby-network dialog need not be the latest dialog shown, so every shown dialog
            // is checked for one that is showing and whose rv holds the single scanned network.
            for (Dialog dialog : ShadowDialog.getShownDialogs())
                if (dialog.isShowing() && (list[0] = dialog.findViewById(R.id.rv)) != null && list[0].getChildCount() == 1) return true;
            return false;
        }, 5000));
        // Tapping the row chooses that network for the form.
        list[0].getChildAt(0).performClick();
        ((MyPasswordField) change.findViewById(R.id.input_passsword)).setText("s3cret-pass");
        ((MyPasswordField) change.findViewById(R.id.input_confirm_passsword)).setText("s3cret-pass");
        AppHost.tap((RippleView) change.findViewById(R.id.rplSubmit));

        // The server row is saved after the device accepts, so the wait is on the server's ssid.
        assertTrue(AppHost.runUntil(() -> "Plant-WiFi".equals(server.table("devices").get(0).get("ssid").getAsString()), 15000));
        assertEquals("Plant-WiFi", device.ssid);
        assertEquals("s3cret-pass", device.password);
        // The device also receives company id 1, and the server stores the password as typed.
        assertEquals(1, device.companyId);
        assertEquals("s3cret-pass", server.table("devices").get(0).get("password").getAsString());
    }
}
