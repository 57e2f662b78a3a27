/*
 * Ends the task in progress. After SD and SM punches are saved through the API and the dashboard
 * is refreshed, its task button reads "End Task" and launches EndTaskActivity for a result. The
 * test builds that activity from the captured intent, waits for it to load and submits. It then
 * supplies a GPS position and expects RESULT_OK, with one EM punch appended and no ED.
 */
package com.calvoria.biotworld.activity.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.location.ShadowLocationServices;
import com.calvoria.biotworld.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The employee ends the task in progress from the dashboard. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLocationServices.class, instrumentedPackages = "com.google.android.gms.location")
public class EndTaskTest {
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
    public void endsTheTaskInProgress() throws Exception {
        NavigationActivity home = StartTaskTest.outdoorEmployee(server);
        StartTaskTest.punchOutdoor(home, "SD");
        StartTaskTest.punchOutdoor(home, "SM");
        com.calvoria.biotworld.fragments.dashboard.DashboardFragment dashboard =
                (com.calvoria.biotworld.fragments.dashboard.DashboardFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // Without a refresh the dashboard keeps the state it loaded before the punches existed,
        // and the button would not switch to ending the task.
        dashboard.onRefresh();
        TextView task = home.findViewById(R.id.tvTask);
        assertTrue(AppHost.runUntil(() -> task.getText().toString().equals("End Task"), 10000));

        // The click's launch intent is taken from the shadow and hosted with
        // Robolectric.buildActivity, since a started activity is only recorded here and not
        // created.
        home.findViewById(R.id.rplTask).performClick();
        Intent started = Shadows.shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(EndTaskActivity.class.getName(), started.getComponent().getClassName());
        EndTaskActivity end = Robolectric.buildActivity(EndTaskActivity.class, started).setup().get();
        // Submitting waits for basePunch to be set, the same readiness check the start-day and
        // end-day tests use.
        assertTrue(AppHost.runUntil(() -> end.basePunch != null, 10000));
        AppHost.tap(end.findViewById(R.id.rplSubmit));
        // The condition never holds, so this only runs the main looper for 500 ms before the
        // location is supplied.
        AppHost.runUntil(() -> false, 500);
        StartTaskTest.fixFromGps(end);

        assertTrue(AppHost.runUntil(end::isFinishing, 10000));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(end).getResultCode());
        assertEquals("SD SM EM", StartTaskTest.flags(server));
    }
}
