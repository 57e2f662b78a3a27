/*
 * Renames the door of the first device in the server's devices table, reaching
 * ChangeDoorNameActivity through CheckDeviceRangeActivity as the device list does. Setup starts
 * the server, logs in and turns the BLE radio on, so each test only has to make the device
 * advertise. throughRangeCheck is shared with the SSID test. The first test checks that the name
 * is written to the device and then to the server. The second checks that a name another device
 * already uses is refused before anything is sent to the device.
 */
package com.calvoria.biotworld.activity.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.bledevice.BleDevice;
import com.calvoria.biotworld.custom.MyInputField;
import com.calvoria.biotworld.model.response.DeviceAccessResponse;
import com.calvoria.biotworld.server.BackendServer;
import com.calvoria.biotworld.utility.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangeDoorNameTest {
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

    /** Opens CheckDeviceRangeActivity for the seed's device as the device list does, and the screen it leads to. */
    static Activity throughRangeCheck(BackendServer server, Class<? extends Activity> next) {
        Bundle extras = new Bundle();
        extras.putBoolean("REDIRECT_TO_NEXT", true);
        extras.putString("NEXT_CLASS", next.getName());
        // The server row is converted to DeviceAccessResponse.Device and back to JSON, so the
        // extra carries only the fields that model keeps, in the form the app writes them.
        extras.putString("DEVICE", AppUtils.getGson().toJson(AppUtils.getGson().fromJson(server.table("devices").get(0), DeviceAccessResponse.Device.class)));
        // With REDIRECT_TO_NEXT set, the range check starts NEXT_CLASS once the device is in
        // range, and the screen it starts is returned.
        Activity range = Robolectric.buildActivity(CheckDeviceRangeActivity.class, new Intent().putExtras(extras)).setup().get();
        return AppHost.next(range, 5000);
    }

    @Test
    public void doorIsRenamedOnTheDeviceThenOnTheServer() {
        BleDevice device = new BleDevice("A4C138001230").advertise();
        Activity rename = throughRangeCheck(server, ChangeDoorNameActivity.class);
        ((MyInputField) rename.findViewById(R.id.input_description)).setText("Back Door");
        AppHost.tap((RippleView) rename.findViewById(R.id.rplSubmit));

        // The server is updated last, so this wait also covers the BLE write, which the device's
        // name then confirms.
        assertTrue(AppHost.runUntil(() -> "Back Door".equals(server.table("devices").get(0).get("str_description").getAsString()), 15000));
        assertEquals("Back Door", device.name);
        assertTrue(rename.isFinishing());
    }

    @Test
    public void nameOfAnotherDeviceIsRefusedBeforeTheDeviceIsAsked() {
        BleDevice device = new BleDevice("A4C138001230").advertise();
        com.google.gson.JsonObject other = new com.google.gson.JsonObject();
        other.addProperty("company_id", 1);
        other.addProperty("str_description", "Store Room");
        // As the server creates a device: with its (empty) setup, which the device list reads.
        other.add("setup", new com.google.gson.JsonObject());
        server.insert("devices", other);
        Activity rename = throughRangeCheck(server, ChangeDoorNameActivity.class);
        ((MyInputField) rename.findViewById(R.id.input_description)).setText("store room ");
        // The typed name differs from the other device's name only in case and a trailing space,
        // and it is still refused as a duplicate.
        AppHost.tap((RippleView) rename.findViewById(R.id.rplSubmit));

        assertNotNull(AppHost.alertWith("already exists", 10000));
        // Nothing was written to the device, and the first device keeps its name "Main Door".
        assertTrue(device.received.isEmpty());
        assertEquals("Main Door", server.table("devices").get(0).get("str_description").getAsString());
    }
}
