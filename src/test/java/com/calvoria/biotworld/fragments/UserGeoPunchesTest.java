/*
 * Has an outdoor employee record a day with a meeting through the helpers in StartTaskTest, then
 * logs in as admin and reads that employee's punches on the Analyse Tracking screen. Setup starts
 * the server and switches GPS on before each test. The list is expected to show a Day row followed
 * by a Meeting row.
 */
package com.calvoria.biotworld.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.activity.NavigationTest;
import com.calvoria.biotworld.activity.maps.StartTaskTest;
import com.calvoria.biotworld.server.BackendServer;
import com.calvoria.biotworld.utility.MenuItems;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The admin reads an employee's outdoor day: the day and the meeting within it. */
@RunWith(RobolectricTestRunner.class)
public class UserGeoPunchesTest {
    private BackendServer server;

    @Before
    public void startServer() {
        server = AppHost.startServer();
        StartTaskTest.gpsOn();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void showsTheDayAndItsMeeting() throws Exception {
        NavigationActivity ravi = StartTaskTest.outdoorEmployee(server);
        StartTaskTest.punchOutdoor(ravi, "SD");
        StartTaskTest.punchOutdoor(ravi, "SM");
        StartTaskTest.punchOutdoor(ravi, "EM");
        NavigationActivity home = (NavigationActivity) AppHost.logIn("admin@biotworld.test", "Admin@123");

        UserGeoPunchesFragment punches = NavigationTest.open(home, MenuItems.userTrackingItem, "Analyse Tracking", UserGeoPunchesFragment.class);
        // The condition never holds, so this only waits out its limit, which lets the screen's
        // pending work run before the search opens.
        AppHost.runUntil(() -> false, 1000);
        punches.binding.employeeSearch.openDialogIfEnabled();
        // Polls until the employee dialog is shown and a view reading Ravi Kumar inside it has
        // been clicked. clickText reports whether it found and clicked that text.
        assertTrue(AppHost.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && AppHost.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Ravi Kumar"), 5000));

        RecyclerView list = punches.binding.recyclerView;
        assertTrue(AppHost.runUntil(() -> list.getChildCount() == 2, 10000));
        assertEquals("Day", ((TextView) list.getChildAt(0).findViewById(R.id.tvType)).getText().toString());
        assertEquals("Meeting", ((TextView) list.getChildAt(1).findViewById(R.id.tvType)).getText().toString());
        // The test expects a duration of 00:00 for the meeting, whose start and end punches are
        // made one right after the other.
        assertEquals("00:00", ((TextView) list.getChildAt(1).findViewById(R.id.tvDuration)).getText().toString());
    }
}
