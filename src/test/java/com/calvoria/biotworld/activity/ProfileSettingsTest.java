/*
 * Drives the profile settings screen against a backend started fresh before each test and stopped
 * after it. Each test logs in as the admin before building the activity, so the screen loads that
 * account's settings. One test taps the notification ripple and checks both the switch and the
 * stored account flags. The other sets a paid plan on the server before login, so the ESS block
 * shows.
 */
package com.calvoria.biotworld.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The admin's settings; the ESS block only on a premium or elite plan. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsTest {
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
     * Reads an integer column from the first row of the server's accounts table, which these tests
     * treat as the admin's account.
     */
    private static int accountValue(BackendServer server, String key) {
        return server.table("accounts").get(0).get(key).getAsInt();
    }

    @Test
    public void turnsNotificationsOffAndHidesEssOnTheFreePlan() {
        AppHost.logIn("admin@biotworld.test", "Admin@123");
        ProfileSettingsActivity settings = Robolectric.buildActivity(ProfileSettingsActivity.class).setup().get();
        // The settings arrive from the server, so the test waits for the switch to turn checked
        // before checking which blocks are visible.
        assertTrue(AppHost.runUntil(() -> settings.binding.switchNotification.isChecked(), 10000));
        assertEquals(View.VISIBLE, settings.binding.adminSettingsLayout.getVisibility());
        assertEquals(View.GONE, settings.binding.essLayout.getVisibility());
        assertEquals(View.GONE, settings.binding.outdoorPunchLayout.getVisibility());

        AppHost.tap(settings.binding.rippleNotification);
        // The change is saved through the server, so the test waits for the stored flag to reach 0
        // instead of reading it at once. The unsuccess_notification flag is expected to stay 1.
        assertTrue(AppHost.runUntil(() -> accountValue(server, "notification") == 0, 10000));
        assertEquals(1, accountValue(server, "unsuccess_notification"));
        assertTrue(AppHost.runUntil(() -> !settings.binding.switchNotification.isChecked(), 5000));
    }

    @Test
    public void showsEssOnAPremiumPlan() {
        // The plan is set before login, so both the login and the screen built after it see
        // company 1 on premium.
        server.setPaidPlan(1, "com.calvoria.biotworld.premium", "2099-12-31 23:59:00");
        AppHost.logIn("admin@biotworld.test", "Admin@123");
        ProfileSettingsActivity settings = Robolectric.buildActivity(ProfileSettingsActivity.class).setup().get();
        assertEquals(View.VISIBLE, settings.binding.essLayout.getVisibility());
        assertTrue(AppHost.runUntil(() -> settings.binding.essLayout.getVisibility() == View.VISIBLE
                && !settings.binding.switchEss.isChecked(), 10000));
        // ESS is off, so outdoor punch (a paid tier's) is not offered yet.
        assertEquals(View.GONE, settings.binding.outdoorPunchLayout.getVisibility());
    }
}
