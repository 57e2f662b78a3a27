/*
 * Drives the end-of-day flow against a local backend. The test saves two outdoor punches through
 * the API, refreshes the dashboard and opens EndDayActivity from its button. A first submit with
 * the time set to midnight must be refused and leave the stored punches unchanged. A second submit
 * at the picked time must finish the screen with RESULT_OK. The server's punch flags, read in
 * table order through StartTaskTest.flags, are the proof.
 */
package com.calvoria.biotworld.activity.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.location.ShadowLocationServices;
import com.calvoria.biotworld.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The employee ends the outdoor day from the dashboard; the task still open is ended first. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLocationServices.class, instrumentedPackages = "com.google.android.gms.location")
public class EndDayTest {
    /**
     * Started before each test and stopped after it, so every test begins with its own backend.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        StartTaskTest.gpsOn();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void endsTheDayAndTheOpenTask() throws Exception {
        NavigationActivity home = StartTaskTest.outdoorEmployee(server);
        StartTaskTest.punchOutdoor(home, "SD");
        StartTaskTest.punchOutdoor(home, "SM");
        com.calvoria.biotworld.fragments.dashboard.DashboardFragment dashboard =
                (com.calvoria.biotworld.fragments.dashboard.DashboardFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The dashboard was built before the punches were saved, and refreshing makes it fetch the
        // new state so the end-day button can appear.
        dashboard.onRefresh();
        View endDay = home.findViewById(R.id.rplEndDay);
        assertTrue(AppHost.runUntil(() -> endDay.getVisibility() == View.VISIBLE, 10000));

        AppHost.tap((com.andexert.library.RippleView) endDay);
        EndDayActivity end = (EndDayActivity) AppHost.next(home, 5000);
        assertNotNull(end);
        assertTrue(AppHost.runUntil(() -> end.basePunch != null, 10000));
        // Kept so the picker can be put back to the time it opened with once the refused attempt
        // is done.
        int now = end.timePicker.getTime();
        // An end before the task's start (midnight) is refused, with the server's message.
        end.timePicker.setTime(0);
        submit(end);
        assertNotNull(AppHost.alertWith("can't be earlier than your last outdoor punch", 10000));
        assertEquals("SD SM", StartTaskTest.flags(server));
        end.timePicker.setTime(now);
        submit(end);

        assertTrue(AppHost.runUntil(end::isFinishing, 10000));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(end).getResultCode());
        // One accepted submit appends two punches: EM for the open task, then ED for the day.
        assertEquals("SD SM EM ED", StartTaskTest.flags(server));
    }

    /**
     * Each submit has to pass the confirmation dialog and then be given a GPS position before the
     * screen can send anything.
     */
    private static void submit(EndDayActivity end) {
        AppHost.tap(end.findViewById(R.id.rplSubmit));
        AlertDialog confirm = AppHost.alertWith("Are you sure you want to end your day?", 5000);
        assertNotNull(confirm);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The condition never holds, so this only runs the main looper for 500 ms after the
        // confirmation.
        AppHost.runUntil(() -> false, 500);
        StartTaskTest.fixFromGps(end);
    }
}
