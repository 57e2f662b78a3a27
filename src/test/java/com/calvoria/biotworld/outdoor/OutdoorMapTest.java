/*
 * Checks the admin's live-tracking list. Outdoor punch is enabled for employee 21, and the admin
 * logs in a second time so the home screen loads with that setting. The list must show exactly
 * that employee, and tapping the row must open OutdoorPunchActivity with the employee id and
 * today's date as extras. A fresh backend server is started for each test and stopped after it.
 */
package com.calvoria.biotworld.outdoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.activity.NavigationTest;
import com.calvoria.biotworld.activity.maps.OutdoorPunchActivity;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.server.BackendServer;
import com.calvoria.biotworld.utility.MenuItems;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** The outdoor employees' page: those with outdoor punch, and one's punches of today opened from it. */
@RunWith(RobolectricTestRunner.class)
public class OutdoorMapTest {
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
    public void listsOutdoorEmployeesAndOpensTheirPunches() throws Exception {
        Activity first = AppHost.logIn("admin@biotworld.test", "Admin@123");
        // Id 21 is the employee later expected in the list as Ravi Kumar, and int_geo 1 enables
        // outdoor punch for them.
        JSONObject geo = new JSONObject().put("id", 21).put("int_geo", 1);
        assertNotNull(AppHost.request(r -> ApiClient.updateGeoTracking(first, 96, geo, r)));
        // The second login supplies the NavigationActivity used below; the first activity only
        // sends the geo update.
        NavigationActivity home = (NavigationActivity) AppHost.logIn("admin@biotworld.test", "Admin@123");

        NavigationTest.open(home, MenuItems.userTrackingItem, "Live Tracking", OutdoorMapFragment.class);
        RecyclerView list = home.findViewById(R.id.rv);
        // Exactly one row must appear, so a second employee with outdoor punch would make this
        // wait time out.
        assertTrue(AppHost.runUntil(() -> list.getChildCount() == 1, 10000));
        assertEquals("Ravi Kumar", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());

        AppHost.tap(list.getChildAt(0).findViewById(R.id.rpl));
        // AppHost.next waits up to 5 seconds for the activity started from home.
        Activity punches = AppHost.next(home, 5000);
        assertEquals(OutdoorPunchActivity.class, punches.getClass());
        assertEquals("21", punches.getIntent().getStringExtra("emp_id"));
        // The extra is compared with LocalDate.toString, so it must be in yyyy-MM-dd form.
        assertEquals(LocalDate.now().toString(), punches.getIntent().getStringExtra("emp_date"));
    }
}
