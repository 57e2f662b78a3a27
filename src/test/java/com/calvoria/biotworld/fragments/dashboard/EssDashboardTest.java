/*
 * Checks the employee self-service dashboard against the in-process backend. A punch is seeded for
 * employee 21, ESS is switched on through the admin's settings request, and the employee logs in;
 * the loaded dashboard is then read from its binding. Finally the plan's end date is moved into
 * the past, and a refresh must raise the expiry dialog. Each test gets a fresh server in the
 * Before method, and After stops it.
 */
package com.calvoria.biotworld.fragments.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** The employee's (ESS) dashboard: their month, and the block when the company's plan has expired. */
@RunWith(RobolectricTestRunner.class)
public class EssDashboardTest {
    /**
     * Both the active and the expired plan use this identifier, so only the end date differs
     * between them.
     */
    static final String PREMIUM = "com.calvoria.biotworld.premium";
    private BackendServer server;

    @Before
    public void startServer() {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** On a premium plan the admin turns ESS on (as ProfileSettingsActivity sends it); the employee logs in. */
    static NavigationActivity essEmployee(BackendServer server, boolean outdoor) throws Exception {
        // A far-future end date keeps company 1's plan active while ESS is enabled and the
        // dashboard first loads.
        server.setPaidPlan(1, PREMIUM, "2099-12-31 23:59:59");
        Activity admin = AppHost.logIn("admin@biotworld.test", "Admin@123");
        // outdoor selects int_geo 1 or 0, and int_ess 1 turns self-service on.
        JSONObject ess = new JSONObject().put("int_ess", 1).put("int_geo", outdoor ? 1 : 0);
        // The assert requires a response, so the employee's login only starts after the settings
        // request has answered.
        assertNotNull(AppHost.request(r -> ApiClient.updateEssSettings(admin, 1, ess, r)));
        return (NavigationActivity) AppHost.logIn("employee@biotworld.test", "Employee@123");
    }

    static DashboardFragment dashboardOf(NavigationActivity home) {
        DashboardFragment dashboard = (DashboardFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The views are only read after dashboardData is set, waiting up to 10 seconds for it.
        assertTrue(AppHost.runUntil(() -> dashboard.dashboardData != null, 10000));
        return dashboard;
    }

    @Test
    public void showsTheMonthAndBlocksAnExpiredPlan() throws Exception {
        JsonObject punch = new JsonObject();
        punch.addProperty("company_id", 1);
        punch.addProperty("id_employee", 21);
        punch.addProperty("id_device", 30);
        // Dating the punch today at 09:05 places it in the current month, so it drives both the
        // present count and the first-in time.
        punch.addProperty("punch_date", LocalDate.now() + " 09:05:00");
        punch.addProperty("int_isdeleted", 0);
        server.insert("punches", punch);
        DashboardFragment dashboard = dashboardOf(essEmployee(server, false));

        assertEquals("Welcome RK!", dashboard.binding.welcomeText.getText().toString());
        // One punch seeded for today gives a present count of 1.
        assertEquals("1", dashboard.binding.presentItem.getDetails());
        assertEquals("09:05", dashboard.binding.firstInText.getText().toString());

        // Only the end date changes, so the dialog below must come from the refresh seeing the
        // expired plan.
        server.setPaidPlan(1, PREMIUM, "2020-01-31 23:59:59");
        dashboard.onRefresh();
        // The wait matches the dialog by its logout button, so some other dialog showing first
        // does not end it.
        assertTrue(AppHost.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.rplLogout) != null, 10000));
        Dialog expired = ShadowDialog.getLatestDialog();
        assertEquals("Your organisation's subscription has expired, please contact your admin",
                ((TextView) expired.findViewById(R.id.tvText)).getText().toString());
    }
}
