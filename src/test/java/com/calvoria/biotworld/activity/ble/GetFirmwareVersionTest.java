/*
 * Reads a device's firmware version through GetFirmwareVersion, which finishes with a result
 * Intent holding a MESSAGE status and, on success, FIRMWARE_VERSION. No server is used, only the
 * simulated BLE radio. Status 1 means success; a refusal code from the device is passed on as it
 * is, and a device that is not found gives 2.
 */
package com.calvoria.biotworld.activity.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.bledevice.BleDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class GetFirmwareVersionTest {

    @Before
    public void radioOn() {
        BleDevice.radioOn();
    }

    private static Intent resultOf(Activity reading) {
        Intent[] result = new Intent[1];
        // Polls until the activity has set a result and returns it; on timeout it returns null and
        // the caller's read fails.
        AppHost.runUntil(() -> (result[0] = Shadows.shadowOf(reading).getResultIntent()) != null, 10000);
        return result[0];
    }

    @Test
    public void versionIsReadFromTheDevice() {
        BleDevice device = new BleDevice("A4C138001230");
        device.version = "3.4.1";
        device.advertise();
        // The address is passed JSON-quoted here and bare in the next test, and the refusal code
        // there shows the device is reached both ways.
        Activity reading = Robolectric.buildActivity(GetFirmwareVersion.class, new Intent().putExtra("DEVICE", "\"A4C138001230\"")).setup().get();

        Intent result = resultOf(reading);
        assertEquals(1, result.getIntExtra("MESSAGE", 0));
        assertEquals("3.4.1", result.getStringExtra("FIRMWARE_VERSION"));
        // The first command the device received is the firmware-version request.
        assertEquals(BleDevice.FIRMWARE_VERSION, device.received.get(0)[0]);
    }

    @Test
    public void deviceStatusOtherThanOneIsPassedBackAndAbsentDeviceGivesTwo() {
        new BleDevice("A4C138001230").refuse(BleDevice.FIRMWARE_VERSION, 4).advertise();
        Activity refused = Robolectric.buildActivity(GetFirmwareVersion.class, new Intent().putExtra("DEVICE", "A4C138001230")).setup().get();
        assertEquals(4, resultOf(refused).getIntExtra("MESSAGE", 0));

        // No device advertises this address.
        Activity absent = Robolectric.buildActivity(GetFirmwareVersion.class, new Intent().putExtra("DEVICE", "A4C1380099AA")).setup().get();
        assertEquals(2, resultOf(absent).getIntExtra("MESSAGE", 0));
    }
}
