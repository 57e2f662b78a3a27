/*
 * Tests the device operations page. It waits for the polled status of the single device row to
 * show a user count, a firmware version and an update marker. It then sends a restart through the
 * row's popup menu, starts the firmware update from the row's update link, and checks the command
 * log, the success alert and the refreshed version. Small helpers read a field of the first row,
 * list the command names the server received, and accept the latest alert.
 */
package com.calvoria.biotworld.device.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.MyInputField;
import com.calvoria.biotworld.server.BackendServer;
import com.calvoria.biotworld.utility.MenuItems;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceOperationsTest {
    private BackendServer server;

    @Before
    public void startServer() {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Reads an input field's text in the first row; callers must first wait for a row, since
     * getChildAt(0) is null on an empty list.
     */
    private static String shown(RecyclerView rows, int field) {
        return ((MyInputField) rows.getChildAt(0).findViewById(field)).getText();
    }

    /**
     * Keeps only the command names from the server's device command log, in the order it returns
     * them, so tests can check with contains.
     */
    private List<String> commands() {
        List<String> sent = new ArrayList<>();
        for (JsonObject command : server.deviceCommands()) sent.add(command.get("command").getAsString());
        return sent;
    }

    private static void confirm() {
        // The wait's result is ignored; if no alert is showing, the next line fails instead.
        AppHost.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 5000);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Resetting clears the latest alert, so the next confirm waits for a new dialog instead of
        // clicking the one already used.
        ShadowAlertDialog.reset();
    }

    @Test
    public void statusIsPolledAndRestartAndFirmwareUpdateAreSent() {
        DeviceOperationsFragment operations = DeviceListTest.open(MenuItems.OPERATIONS, DeviceOperationsFragment.class);
        RecyclerView rows = operations.requireView().findViewById(R.id.rv);
        // Waiting for the user count as well as the row makes sure the status poll has answered
        // before the version is read.
        assertTrue(AppHost.runUntil(() -> rows.getChildCount() == 1 && shown(rows, R.id.inputUsers).equals("3"), 10000));
        assertEquals("2.1", shown(rows, R.id.inputVersion));
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.loUpdateAvailable).getVisibility());

        rows.getChildAt(0).findViewById(R.id.rplOptions).performClick();
        PopupMenu options = ShadowPopupMenu.getLatestPopupMenu();
        // Fires the popup's listener directly with the restart item, as a tap on that item would.
        Shadows.shadowOf(options).getOnMenuItemClickListener().onMenuItemClick(options.getMenu().findItem(R.id.device_restart));
        confirm();
        assertTrue(AppHost.runUntil(() -> commands().contains("restart"), 10000));

        rows.getChildAt(0).findViewById(R.id.tvUpdateAvailable).performClick();
        confirm();
        assertNotNull(AppHost.alertWith("Software update has been sent to Main Door", 10000));
        assertTrue(commands().contains("updateFirmware"));
        // After the update, the version moves on and the update marker hides; both are polled in
        // one condition.
        assertTrue(AppHost.runUntil(() -> shown(rows, R.id.inputVersion).equals("2.2")
                && rows.getChildAt(0).findViewById(R.id.loUpdateAvailable).getVisibility() == View.GONE, 10000));
    }
}
