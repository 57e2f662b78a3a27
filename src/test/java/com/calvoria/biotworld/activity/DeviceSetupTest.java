/*
 * Opens the device setup list through DeviceListTest.open, taps the single device's row and checks
 * that DeviceSetupActivity shows the stored setup. It then saves a changed message with
 * confirmation and verifies the change in the setup object nested inside the first row of the
 * server's devices table.
 */
package com.calvoria.biotworld.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.device.ui.DeviceListTest;
import com.calvoria.biotworld.device.ui.DeviceSetupListFragment;
import com.calvoria.biotworld.server.BackendServer;
import com.calvoria.biotworld.utility.MenuItems;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DeviceSetupTest {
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
    public void setupOfTheDeviceIsShownAndSaved() {
        DeviceSetupListFragment list = DeviceListTest.open(MenuItems.DEVICE_SETUP, DeviceSetupListFragment.class);
        RecyclerView rows = list.requireView().findViewById(R.id.rv);
        // The list fills from the server after opening, so the row is clicked only once exactly
        // one row shows.
        assertTrue(AppHost.runUntil(() -> rows.getChildCount() == 1, 10000));
        rows.getChildAt(0).findViewById(R.id.loRow).performClick();
        DeviceSetupActivity setup = (DeviceSetupActivity) AppHost.next(list.requireActivity(), 5000);
        // The field is filled by a request after the screen opens, so the spinner's position is
        // checked only after the stored message has arrived.
        assertTrue(AppHost.runUntil(() -> "Welcome".equals(setup.binding.inputField.getText()), 10000));
        assertEquals(1, setup.binding.spinnerFourth.getSelectedItemPosition());

        setup.binding.inputField.setText("Have a good day");
        AppHost.tap(setup.binding.rplSave);
        // Save asks for confirmation first; the latest alert dialog is that question, and the
        // screen is expected to close once the save completes.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(AppHost.runUntil(setup::isFinishing, 10000));
        assertEquals("Have a good day", server.table("devices").get(0).getAsJsonObject("setup").get("str_acc_all_msg").getAsString());
    }
}
