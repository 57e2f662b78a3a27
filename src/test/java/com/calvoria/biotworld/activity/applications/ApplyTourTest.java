/*
 * Drives the tour form as the attendance sheet opens it, against a BackendServer that is started
 * before each test and stopped after it. open builds a sheet row for the day and returns once the
 * form's employee field is selected, which is the sign that the form has finished loading. The
 * test submits a new tour and reads it back from the server's applications table. It then reopens
 * the form with tint_tour set, so the form loads that tour, and updates the reason.
 */
package com.calvoria.biotworld.activity.applications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.server.BackendServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A tour applied for a day of the sheet, shown again and updated (ApplyTourActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, room for the lists
public class ApplyTourTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ApplyTourActivity open(String day, String tintTour) {
        // The row is written as a JSON fragment, and the tint_tour key is added only when tintTour
        // is not null; the first open, for a day with nothing applied, leaves it out.
        String row = "\"dt_attdate\":\"" + day + "\",\"tint_remark\":\"0\"" + (tintTour == null ? "" : ",\"tint_tour\":\"" + tintTour + "\"");
        ApplyTourActivity form = Robolectric.buildActivity(ApplyTourActivity.class, ApplyLeaveTest.fromSheet("tour", row)).setup().get();
        assertTrue(AppHost.runUntil(() -> form.binding.employee.isSelected(), 10000));
        return form;
    }

    @Test
    public void applyShowAndUpdateTour() {
        String day = ApplyLeaveTest.pastWorkDay().toString();
        AppHost.logIn("admin@biotworld.test", "Admin@123");

        ApplyTourActivity form = open(day, null);
        form.binding.reason.setText("Client visit, Pune");
        AppHost.tap((RippleView) form.findViewById(R.id.rplSubmit));
        assertTrue(AppHost.runUntil(form::isFinishing, 10000));
        // A one-day tour is stored with the same day as both its from date and its to date.
        JsonObject tour = LatePermissionTest.applications(server, "tour").get(0);
        assertEquals(day, tour.get("dt_fromdate").getAsString());
        assertEquals(day, tour.get("dt_todate").getAsString());
        assertEquals("T", tour.get("str_type").getAsString());

        ApplyTourActivity again = open(day, "1");
        // The form fetches the stored tour after it opens, so the reason is polled for rather than
        // checked at once.
        assertTrue(AppHost.runUntil(() -> again.binding.reason.getText().equals("Client visit, Pune"), 5000));
        again.binding.reason.setText("Client visit, Mumbai");
        AppHost.tap((RippleView) again.findViewById(R.id.rplUpdate));
        assertTrue(AppHost.runUntil(again::isFinishing, 10000));
        // Reading row 0 again shows that the update changed the stored reason.
        assertEquals("Client visit, Mumbai", LatePermissionTest.applications(server, "tour").get(0).get("str_reason").getAsString());
    }
}
