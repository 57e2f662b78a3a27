/*
 * Adds a new BLE device through the add screen, which configures the device over BLE before saving
 * it on the server. addNearby makes two devices advertise, one already in the server's devices
 * table and the new one, then opens the device list and its add action. It hands off to submitNew,
 * which other tests also call, to pick the only row offering Set Key and fill the key dialog. One
 * test checks that the device received the Wi-Fi settings and the company and that a server row
 * was added. The other makes the device refuse the Wi-Fi command and checks that nothing is saved.
 */
package com.calvoria.biotworld.activity.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.bledevice.BleDevice;
import com.calvoria.biotworld.custom.MyInputField;
import com.calvoria.biotworld.custom.MyPasswordField;
import com.calvoria.biotworld.device.ui.DeviceListFragment;
import com.calvoria.biotworld.device.ui.DeviceListTest;
import com.calvoria.biotworld.server.BackendServer;
import com.calvoria.biotworld.utility.MenuItems;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddDeviceListTest {
    private BackendServer server;

    @Before
    public void startServer() {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opens the add screen from the device list as the user does, picks the new device nearby and submits its details. */
    private Activity addNearby(BleDevice fresh) {
        // The radio must be on before devices advertise and before any screen scans.
        BleDevice.radioOn();
        new BleDevice("A4C138001230").advertise();
        fresh.advertise();
        DeviceListFragment list = DeviceListTest.open(MenuItems.MY_DEVICES, DeviceListFragment.class);
        // The list shows only devices on the server, so it holds one entry even though two are
        // advertising; the wait also makes sure the list has loaded before the add action.
        assertTrue(AppHost.runUntil(() -> list.getDevices().size() == 1, 10000));
        Shadows.shadowOf(list.requireActivity()).clickMenuItem(R.id.action_device_add);
        Activity add = AppHost.next(list.requireActivity(), 5000);
        // Both advertising devices are listed on the add screen, so two rows are expected.
        submitNew(add, 2);
        return add;
    }

    /** On the add screen, picks the nearby device not yet added (the only one offering Set Key) and submits its details. */
    public static void submitNew(Activity add, int nearby) {
        RecyclerView rows = add.findViewById(R.id.rv);
        // Waits for exactly the expected number of rows, so an extra device would fail here rather
        // than being picked.
        assertTrue(AppHost.runUntil(() -> rows.getChildCount() == nearby, 5000));
        List<View> offered = new ArrayList<>();
        // Rows are read by child index, which works because the wait above saw every row attached.
        for (int i = 0; i < nearby; i++)
            if (rows.getChildAt(i).findViewById(R.id.rplSetKey).getVisibility() == View.VISIBLE) offered.add(rows.getChildAt(i));
        // Exactly one row must offer Set Key; zero or two fails the test.
        assertEquals(1, offered.size());
        AppHost.tap((RippleView) offered.get(0).findViewById(R.id.rplSetKey));
        Dialog form = ShadowDialog.getLatestDialog();
        ((MyInputField) form.findViewById(R.id.input_description)).setText("Gate 2");
        ((MyInputField) form.findViewById(R.id.input_ssid)).setText("Plant-WiFi");
        ((MyPasswordField) form.findViewById(R.id.input_passsword)).setText("s3cret-pass");
        ((MyPasswordField) form.findViewById(R.id.input_confirm_passsword)).setText("s3cret-pass");
        AppHost.tap((RippleView) form.findViewById(R.id.rplSubmit));
    }

    @Test
    public void newDeviceNearbyIsConfiguredOverBleAndAdded() {
        BleDevice fresh = new BleDevice("A4C138004560");
        Activity add = addNearby(fresh);

        // The device is written over BLE first, so the server row can take a while to appear; the
        // wait is for the table to reach two rows.
        assertTrue(AppHost.runUntil(() -> server.table("devices").size() == 2, 15000));
        // The new device is appended after the existing one, at index 1.
        JsonObject added = server.table("devices").get(1);
        assertEquals("A4C138004560", added.get("str_macid").getAsString());
        assertEquals("Gate 2", added.get("str_description").getAsString());
        assertEquals("Plant-WiFi", fresh.ssid);
        // The device receives company id 1 together with the Wi-Fi settings.
        assertEquals(1, fresh.companyId);
        assertTrue(AppHost.runUntil(add::isFinishing, 5000));
    }

    @Test
    public void deviceThatRefusesTheWifiIsNotAdded() {
        // refuse makes the device answer the set-Wi-Fi command with status 3 instead of success.
        BleDevice fresh = new BleDevice("A4C138004560").refuse(BleDevice.SET_WIFI, 3);
        Activity add = addNearby(fresh);

        assertNotNull(AppHost.alertWith("Error in communication", 10000));
        // No row is added when the device refuses, and the add screen stays open showing the
        // error.
        assertEquals(1, server.table("devices").size());
        assertFalse(add.isFinishing());
    }
}
