/*
 * Holds the start-day test and the helpers the other outdoor tests reuse. gpsOn grants location
 * permission and enables the GPS provider. outdoorEmployee puts company 1 on a paid plan, has the
 * admin switch on the needed settings and an all-day shift for employee 21, then logs the employee
 * in. punchOutdoor saves punches through the API. fixFromGps hosts the location service a screen
 * started and feeds it a position. The test taps start day, fills a remark, submits, and checks
 * the single SD punch the server stores.
 */
package com.calvoria.biotworld.activity.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;

import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.gps.GeolocationService;
import com.calvoria.biotworld.location.ShadowLocationServices;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.server.BackendServer;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.List;

/** The employee starts the outdoor day from the dashboard, at the phone's GPS position. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLocationServices.class, instrumentedPackages = "com.google.android.gms.location")
public class StartTaskTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        gpsOn();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The phone's GPS is on and the app may use it. */
    public static void gpsOn() {
        // Both settings apply to the whole application, so every activity and service built
        // afterwards in the test sees the permission granted and the GPS provider on.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Shadows.shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * On a premium plan the admin turns on ESS with outdoor punch and outdoor punch for Ravi, whose
     * shift today runs all day (as the admin's screens send them); Ravi logs in.
     */
    public static NavigationActivity outdoorEmployee(BackendServer server) throws Exception {
        // The plan is set before any login, with an expiry far ahead, so both the admin and the
        // employee sessions see it.
        server.setPaidPlan(1, "com.calvoria.biotworld.premium", "2099-12-31 23:59:59");
        Activity admin = AppHost.logIn("admin@biotworld.test", "Admin@123");
        JSONObject ess = new JSONObject().put("int_ess", 1).put("int_geo", 1);
        JSONObject geo = new JSONObject().put("id", 21).put("int_geo", 1);
        // The shift is for today's date from 00:00 to 23:59, so the punches the tests make at the
        // current time fall on a day with a shift.
        JSONObject shift = new JSONObject().put("int_empid", 21).put("dt_attdate", LocalDate.now().toString())
                .put("dt_starttime", "00:00").put("dt_endtime", "23:59");
        // Each call is asserted non-null, so setup stops at the first setting whose request yields
        // nothing.
        assertNotNull(AppHost.request(r -> ApiClient.updateEssSettings(admin, 1, ess, r)));
        assertNotNull(AppHost.request(r -> ApiClient.updateGeoTracking(admin, 96, geo, r)));
        assertNotNull(AppHost.request(r -> ApiClient.updateWorkTime(admin, 133, shift, r)));
        // Logging in as the employee gives the home screen the outdoor tests drive.
        return (NavigationActivity) AppHost.logIn("employee@biotworld.test", "Employee@123");
    }

    /** An outdoor punch sent as the outdoor screens send it, here at the office. */
    public static void punchOutdoor(Activity screen, String flag) throws Exception {
        // The timestamp is the current time in the app's minute-precision format. Latitude and
        // longitude equal those fixFromGps reports.
        JSONObject punch = new JSONObject().put("dt_punch_date", com.calvoria.biotworld.utility.DateFormats.dateTimeMinutes.format(new java.util.Date()))
                .put("int_latitude", 19.0810638).put("int_longitude", 73.0177761).put("str_geo_flag", flag).put("str_geo_location", "Vashi");
        assertNotNull(AppHost.request(r -> ApiClient.saveGeoPunch(screen, 81, punch, r)));
    }

    /** The flags of the outdoor punches the server holds, in order. */
    static String flags(BackendServer server) {
        StringBuilder flags = new StringBuilder();
        // The separator is added only once the builder holds text, so an empty table gives "" and
        // two rows give "SD SM".
        for (JsonObject punch : server.table("geo_punches")) flags.append(flags.length() == 0 ? "" : " ").append(punch.get("str_geo_flag").getAsString());
        return flags.toString();
    }

    /** The intent that started a service of this type, once the app has started one (else fails). */
    public static Intent startedService(Class<?> type) {
        Intent[] found = new Intent[1];
        assertTrue(AppHost.runUntil(() -> {
            // getNextStartedService removes each intent it returns, so services of other types are
            // dropped while searching. The one-slot array carries the match out of the lambda, and
            // the loop stops once it is filled.
            for (Intent started; found[0] == null && (started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; )
                if (started.getComponent().getClassName().equals(type.getName())) found[0] = started;
            return found[0] != null;
        }, 10000));
        return found[0];
    }

    /** Hosts the GeolocationService the screen started and lets the GPS report a fix at the office. */
    static void fixFromGps(Activity screen) {
        // The service is created from the intent the screen started it with, before the location
        // is simulated, so it exists when the position arrives.
        Robolectric.buildService(GeolocationService.class, startedService(GeolocationService.class)).create();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(19.0810638);
        fix.setLongitude(73.0177761);
        // A current timestamp and an accuracy of 12 metres complete the location.
        fix.setAccuracy(12);
        fix.setTime(System.currentTimeMillis());
        Shadows.shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    @Test
    public void startsTheDayAtTheGpsPosition() throws Exception {
        NavigationActivity home = outdoorEmployee(server);
        View startDay = home.findViewById(R.id.rplStartDay);
        assertTrue(AppHost.runUntil(() -> startDay.getVisibility() == View.VISIBLE, 10000));

        AppHost.tap((com.andexert.library.RippleView) startDay);
        StartTaskActivity start = (StartTaskActivity) AppHost.next(home, 5000);
        assertNotNull(start);
        assertTrue(AppHost.runUntil(() -> start.basePunch != null, 10000));
        ((EditText) start.findViewById(R.id.etRemark)).setText("Visiting the Vashi site");
        AppHost.tap(start.findViewById(R.id.rplSubmit));
        // The condition never holds, so this only runs the main looper for 500 ms before the
        // location is supplied.
        AppHost.runUntil(() -> false, 500);
        fixFromGps(start);

        assertTrue(AppHost.runUntil(start::isFinishing, 10000));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(start).getResultCode());
        List<JsonObject> punches = server.table("geo_punches");
        assertEquals(1, punches.size());
        assertEquals("SD", punches.get(0).get("str_geo_flag").getAsString());
        assertEquals("Visiting the Vashi site", punches.get(0).get("str_geo_remark").getAsString());
        // The stored latitude must be within 1e-6 of the simulated position.
        assertEquals(19.0810638, punches.get(0).get("int_latitude").getAsDouble(), 1e-6);
    }
}
