/*
 * Opens the Firmware page and then the Settings page of the Devices menu through
 * NavigationTest.open. It checks that each lists four devices with the same first device name and
 * that the first page sets the activity title. On the settings list it changes brightness, mode
 * and door state on row 0 and then expands row 1. It checks that row 0 still shows those choices
 * after the rebind.
 */
package com.calvoria.biotworld.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.adapter.DeviceSettingsAdapter;
import com.calvoria.biotworld.activity.NavigationTest;
import com.calvoria.biotworld.server.BackendServer;
import com.calvoria.biotworld.utility.MenuItems;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceFirmwareTest {
    private BackendServer server;

    @Before
    public void startServer() {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void firmwareAndSettingsListsAreShown() {
        NavigationActivity home = (NavigationActivity) AppHost.logIn("admin@biotworld.test", "Admin@123");
        DeviceFirmwareFragment firmware = NavigationTest.open(home, MenuItems.DEVICES, "Firmware", DeviceFirmwareFragment.class);
        RecyclerView rows = firmware.requireView().findViewById(R.id.rv);
        // A count of 4 only says the adapter has the data; getChildCount() > 0 also makes sure a
        // row view exists for getChildAt(0).
        assertTrue(AppHost.runUntil(() -> rows.getChildCount() > 0 && rows.getAdapter().getItemCount() == 4, 5000));
        assertEquals("Biostamp 3S", ((TextView) rows.getChildAt(0).findViewById(R.id.tvDeviceName)).getText().toString());
        assertEquals("Firmware", firmware.requireActivity().getTitle().toString());

        RecyclerView settings = NavigationTest.open(home, MenuItems.DEVICES, "Settings", DeviceSettingsFragment.class).requireView().findViewById(R.id.rv);
        assertTrue(AppHost.runUntil(() -> settings.getChildCount() > 0 && settings.getAdapter().getItemCount() == 4, 5000));
        assertEquals("Biostamp 3S", ((TextView) settings.getChildAt(0).findViewById(R.id.tvDeviceName)).getText().toString());

        // A brightness, mode and door state chosen on one row stay when another row is opened (which rebinds them all).
        SeekBar brightness = settings.getChildAt(0).findViewById(R.id.seekBar);
        // Key presses change the bar the way a user would, so its change listener runs. The loop
        // stops at the first progress of 70 or more, and the check below expects exactly 70.
        while (brightness.getProgress() < 70)
            brightness.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        settings.getChildAt(0).findViewById(R.id.rdoMode3).performClick();
        settings.getChildAt(0).findViewById(R.id.rdoDoorLock).performClick();
        settings.getChildAt(1).findViewById(R.id.loTop).performClick();
        // Waits for the expand flag and for layout and adapter updates to finish, so row 0's views
        // are rebound before they are read.
        assertTrue(AppHost.runUntil(() -> ((DeviceSettingsAdapter) settings.getAdapter()).settings.get(1).isExpand()
                && !settings.isComputingLayout() && !settings.hasPendingAdapterUpdates(), 5000));
        assertEquals(70, ((SeekBar) settings.getChildAt(0).findViewById(R.id.seekBar)).getProgress());
        // The brightness label shows the bar's progress followed by a percent sign.
        assertEquals("70%", ((TextView) settings.getChildAt(0).findViewById(R.id.tvBrightness)).getText().toString());
        assertTrue(((RadioButton) settings.getChildAt(0).findViewById(R.id.rdoMode3)).isChecked());
        assertTrue(((RadioButton) settings.getChildAt(0).findViewById(R.id.rdoDoorLock)).isChecked());
    }
}
