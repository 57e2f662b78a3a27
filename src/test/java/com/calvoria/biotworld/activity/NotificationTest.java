/*
 * Seeds two unread notifications for the admin on a local backend and opens the notification list.
 * The test checks the list order. It checks that clicking a row opens the applications list with
 * that notification's app id and type, and that only that row is marked read on the server. It
 * also checks that clearing all, once confirmed, empties both the server table and the list and
 * shows the empty view.
 */
package com.calvoria.biotworld.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.applications.ApplicationsListActivity;
import com.calvoria.biotworld.server.BackendServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;

/** The notification list, opening one (marked read, its application opened) and clearing all. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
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
     * Inserts one unread notification row straight into the server's table, for account 10 with a
     * fixed creation time. The message is the title plus a suffix.
     */
    private void notifyAdmin(String type, String title, int appId, int redirect) {
        JsonObject row = new JsonObject();
        row.addProperty("account_id", 10);
        row.addProperty("type", type);
        row.addProperty("title", title);
        row.addProperty("message", title + " details");
        row.addProperty("app_id", appId);
        row.addProperty("redirect", redirect);
        row.addProperty("is_unread", 1);
        row.addProperty("created_at", "2026-01-05 10:00:00");
        server.insert("notifications", row);
    }

    @Test
    public void opensANotificationAndClearsTheList() {
        notifyAdmin("leave", "Leave applied", 501, 2);
        notifyAdmin("late", "Late arrival applied", 502, 2);
        AppHost.logIn("admin@biotworld.test", "Admin@123");
        NotificationActivity list = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        assertTrue(AppHost.runUntil(() -> list.notifications.size() == 2 && list.binding.rv.getChildCount() == 2, 10000));
        // Three notification types are expected even though the seeded rows use only two.
        assertEquals(3, list.notificationTypes.size());
        assertEquals(View.VISIBLE, list.binding.loContent.getVisibility());
        // Both rows have the same creation time, and the row inserted second is listed first.
        assertEquals("Late arrival applied", list.notifications.get(0).getTitle());

        list.binding.rv.getChildAt(0).findViewById(R.id.loRow).performClick();
        Intent opened = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(ApplicationsListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(502, opened.getIntExtra("notif_app_id", 0));
        assertEquals("late", opened.getStringExtra("notif_app_type"));
        // Server row 1 is the late-arrival notification that was clicked, while row 0 must stay
        // unread.
        assertTrue(AppHost.runUntil(() -> server.table("notifications").get(1).get("is_unread").getAsInt() == 0, 10000));
        assertEquals(1, server.table("notifications").get(0).get("is_unread").getAsInt());

        // Calls the menu handler directly with a fake menu item instead of tapping the toolbar.
        list.onOptionsItemSelected(new RoboMenuItem(R.id.menu_clear_all));
        AppHost.alertWith("clear all notifications", 5000).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.runUntil(() -> server.table("notifications").isEmpty() && list.notifications.isEmpty(), 10000));
        assertEquals(View.VISIBLE, list.binding.whiteSpace.getVisibility());
    }
}
