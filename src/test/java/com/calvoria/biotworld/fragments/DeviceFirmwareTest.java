package com.calvoria.biotworld.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.custom.menu.MenuItem2;
import com.calvoria.biotworld.device.ui.DeviceListTest;
import com.calvoria.biotworld.server.BackendServer;
import com.calvoria.biotworld.utility.MenuItems;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import java.util.ArrayList;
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
        DeviceFirmwareFragment firmware = DeviceListTest.open(MenuItems.FIRMWARE, DeviceFirmwareFragment.class);
        RecyclerView rows = firmware.requireView().findViewById(R.id.rv);
        assertTrue(AppHost.runUntil(() -> rows.getChildCount() > 0 && rows.getAdapter().getItemCount() == 4, 5000));
        assertEquals("Biostamp 3S", ((TextView) rows.getChildAt(0).findViewById(R.id.tvDeviceName)).getText().toString());
        assertEquals("Firmware", firmware.requireActivity().getTitle().toString());

        NavigationActivity home = (NavigationActivity) firmware.requireActivity();
        home.onDetailsLoaded(new MenuItem2(MenuItems.SETTINGS, new ArrayList<>()));
        assertTrue(AppHost.runUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof DeviceSettingsFragment, 5000));
        RecyclerView settings = home.getSupportFragmentManager().findFragmentById(R.id.content_frame).requireView().findViewById(R.id.rv);
        assertTrue(AppHost.runUntil(() -> settings.getChildCount() > 0 && settings.getAdapter().getItemCount() == 4, 5000));
        assertEquals("Biostamp 3S", ((TextView) settings.getChildAt(0).findViewById(R.id.tvDeviceName)).getText().toString());
    }
}
