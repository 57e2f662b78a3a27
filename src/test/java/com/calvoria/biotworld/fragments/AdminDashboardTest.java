/*
 * Checks the admin dashboard in both application modes against the test server. dashboardOf waits
 * on the fragment's loaded data and device adapter, and punchAtTheDoor inserts today's punch for
 * an employee at device 30. Both helpers are package-level so other tests can use them. In
 * attendance mode the day's figures and a hidden overlay are checked. In access mode, set through
 * the API before a second login, the test checks the door row, its log, the open-door command and
 * how long the door shows as open, which follows the door-open time saved in the device setup.
 */
package com.calvoria.biotworld.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.server.BackendServer;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The admin's dashboard: the day's figures, the doors and their logs, and a door opened from it. */
@RunWith(RobolectricTestRunner.class)
public class AdminDashboardTest {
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
     * Reads the content frame once, so the fragment must already be there when the login returns;
     * the wait covers only its data.
     */
    static AdminDashboardFragment dashboardOf(Activity home) {
        AdminDashboardFragment dashboard = (AdminDashboardFragment) ((NavigationActivity) home).getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // Both fields are filled from the server's replies, so the tests wait for them before
        // reading the binding.
        assertTrue(AppHost.runUntil(() -> dashboard.dashboardData != null && dashboard.deviceAdapter != null, 10000));
        return dashboard;
    }

    /** A punch the Main Door sent for Ravi Kumar today. */
    static void punchAtTheDoor(BackendServer server) {
        JsonObject punch = new JsonObject();
        punch.addProperty("company_id", 1);
        punch.addProperty("id_employee", 21);
        punch.addProperty("id_device", 30);
        // Built from today's date so the punch counts among the day's figures and logs.
        punch.addProperty("punch_date", LocalDate.now() + " 09:05:00");
        punch.addProperty("int_punch_type", 0);
        punch.addProperty("int_isdeleted", 0);
        server.insert("punches", punch);
    }

    @Test
    public void attendanceModeShowsTheDaysFigures() {
        punchAtTheDoor(server);
        AdminDashboardFragment dashboard = dashboardOf(AppHost.logIn("admin@biotworld.test", "Admin@123"));
        // With one punch inserted, labelFive must show 3 and the second cell 1; the overlay card
        // stays hidden in this mode.
        assertEquals("3", dashboard.binding.labelFive.getText().toString());
        assertEquals("1", dashboard.binding.dashboardCellTwo.getDetails());
        assertEquals(View.GONE, dashboard.binding.cardOverlay.getVisibility());
    }

    @Test
    public void accessModeShowsDoorsAndLogsAndOpensADoor() throws Exception {
        punchAtTheDoor(server);
        // This login only provides a context for the two settings requests; the dashboard is read
        // after a second login so that it loads with the new mode.
        Activity first = AppHost.logIn("admin@biotworld.test", "Admin@123");
        // the admin turns attendance mode off, as ProfileSettingsActivity sends it
        JSONObject mode = new JSONObject().put("int_application_mode", 0);
        // A null result from the request fails the test here, before the dashboard is opened.
        assertNotNull(AppHost.request(r -> ApiClient.updateApplicationMode(first, 1, mode, r)));
        // the door's setup keeps it open 7 s, as DeviceSetupActivity saves it
        JSONObject setup = new JSONObject().put("id_device", 30).put("tint_dooropentime", 7);
        assertNotNull(AppHost.request(r -> ApiClient.updateDeviceSetup(first, 1, setup, r)));
        // Logging in again rebuilds the home screen, so the dashboard loads with the settings just
        // saved.
        AdminDashboardFragment dashboard = dashboardOf(AppHost.logIn("admin@biotworld.test", "Admin@123"));

        assertEquals(View.VISIBLE, dashboard.binding.cardOverlay.getVisibility());
        // Waits for both the door row and one log entry, since both are filled from the server.
        assertTrue(AppHost.runUntil(() -> dashboard.binding.recyclerOne.getChildCount() == 1 && dashboard.deviceLogs.size() == 1, 10000));
        assertEquals("Ravi Kumar", dashboard.deviceLogs.get(0).getEmpName());
        View door = dashboard.binding.recyclerOne.getChildAt(0);
        assertEquals("Main Door", ((TextView) door.findViewById(R.id.tvDoorName)).getText().toString());
        assertEquals("Door Closed", doorStatus(dashboard));

        door.findViewById(R.id.loRow).performClick();
        AlertDialog confirm = AppHost.alertWith("Are you sure you want to open the door?", 5000);
        assertNotNull(confirm);
        // Only the positive button sends the open command.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(AppHost.runUntil(() -> "Door Open".equals(doorStatus(dashboard)), 10000));
        // Exactly one command, lockOpen, must reach the server, addressed to the door's cid.
        List<JsonObject> commands = server.deviceCommands();
        assertEquals(1, commands.size());
        assertEquals("lockOpen", commands.get(0).get("command").getAsString());
        assertEquals("A4C138001230", commands.get(0).get("cid").getAsString());

        // The dashboard shows it open for the setup's door-open time, not 5 s.
        ShadowLooper.idleMainLooper(5500, TimeUnit.MILLISECONDS);
        // 5500 ms of looper time is past 5 s but short of the 7 s setup time, so the door must
        // still read open.
        assertEquals("Door Open", doorStatus(dashboard));
        // Once that time has passed, a refresh shows it closed again.
        Thread.sleep(7500);
        // The current adapter is kept so the wait below ends only after the refresh has built a
        // new one, not on the old rows.
        Object before = dashboard.deviceAdapter;
        dashboard.onRefresh();
        assertTrue(AppHost.runUntil(() -> dashboard.deviceAdapter != before && "Door Closed".equals(doorStatus(dashboard)), 10000));
    }

    /** The status the first door row shows now (each device-list reply builds new rows). */
    private static String doorStatus(AdminDashboardFragment dashboard) {
        View row = dashboard.binding.recyclerOne.getChildAt(0);
        // Returns null when no row is attached, so the equals checks, which call equals on the
        // literal, stay false instead of throwing.
        return row == null ? null : ((TextView) row.findViewById(R.id.tvDoorStatus)).getText().toString();
    }
}
