/*
 * Covers the late-permission form opened from a late day of the attendance sheet: applying a
 * permission, reopening the applied one and deleting it, and refusing a second application for the
 * same day. Each test runs against its own BackendServer. applications is shared with the other
 * application tests and returns the server's applications rows of one kind. open builds the sheet
 * row, adding str_late_allowed only when the sheet already marks the late as applied, and returns
 * once the employee field is selected.
 */
package com.calvoria.biotworld.activity.applications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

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

import java.util.List;

/** A late permission for a late day of the sheet: applied, shown again, deleted (ApplyLatePermissionActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, room for the lists
public class LatePermissionTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static List<JsonObject> applications(BackendServer server, String kind) {
        List<JsonObject> rows = server.table("applications");
        // Every row must carry a "kind" string, because JsonObject.get returns null for a missing
        // key and getAsString on that null would throw. The list from table is filtered in place
        // and returned.
        rows.removeIf(row -> !row.get("kind").getAsString().equals(kind));
        return rows;
    }

    private ApplyLatePermissionActivity open(String day, String allowed) {
        // The late time comes from dt_late in the row; allowed is null for a day with nothing
        // applied yet.
        String row = "\"dt_attdate\":\"" + day + "\",\"tint_remark\":\"1\",\"dt_late\":\"00:20\"" + (allowed == null ? "" : ",\"str_late_allowed\":\"" + allowed + "\"");
        ApplyLatePermissionActivity form = Robolectric.buildActivity(ApplyLatePermissionActivity.class, ApplyLeaveTest.fromSheet("late", row)).setup().get();
        assertTrue(AppHost.runUntil(() -> form.binding.employeeSearch.isSelected(), 10000));
        return form;
    }

    @Test
    public void applyShowAndDeleteLatePermission() {
        String day = ApplyLeaveTest.pastWorkDay().toString();
        AppHost.logIn("admin@biotworld.test", "Admin@123");

        ApplyLatePermissionActivity form = open(day, null);
        // nameInput holds the late duration taken from dt_late.
        assertEquals("00:20", form.binding.nameInput.getText());
        form.binding.reasonInput.setText("Traffic");
        AppHost.tap((RippleView) form.findViewById(R.id.rplSubmit));
        assertTrue(AppHost.runUntil(form::isFinishing, 10000));
        JsonObject late = applications(server, "late").get(0);
        assertEquals(day, late.get("dt_attendance_date").getAsString());
        assertEquals("00:20:00", late.get("tm_hours").getAsString());
        // A new late permission is stored with status "A", the same value the reopened row below
        // carries in str_late_allowed.
        assertEquals("A", late.get("str_app_status").getAsString());

        // The sheet now marks the late as applied: the form loads the application.
        ApplyLatePermissionActivity again = open(day, "A");
        assertTrue(AppHost.runUntil(() -> again.binding.reasonInput.getText().equals("Traffic"), 5000));
        AppHost.tap((RippleView) again.findViewById(R.id.rplDelete));
        // Deleting asks for confirmation first; the alert is found by its text and confirmed with
        // its positive button.
        AppHost.alertWith("delete this application?", 3000).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.runUntil(again::isFinishing, 10000));
        assertTrue(applications(server, "late").isEmpty());
    }

    @Test
    public void secondPermissionForTheDayIsRefusedWithTheServersMessage() {
        String day = ApplyLeaveTest.pastWorkDay().toString();
        // The existing application is built with AttendanceSheetTest.leave, then turned into a
        // late permission for the day by overriding kind and dt_attendance_date.
        JsonObject first = com.calvoria.biotworld.fragments.AttendanceSheetTest.leave(21, java.time.LocalDate.parse(day), "A");
        first.addProperty("kind", "late");
        first.addProperty("dt_attendance_date", day);
        server.insert("applications", first);
        AppHost.logIn("admin@biotworld.test", "Admin@123");

        ApplyLatePermissionActivity form = open(day, null); // a sheet loaded before the first was applied
        form.binding.reasonInput.setText("Traffic again");
        AppHost.tap((RippleView) form.findViewById(R.id.rplSubmit));
        // The refusal comes from the server, and its message is shown in an alert.
        assertNotNull(AppHost.alertWith("An application for this date already exists", 10000));
        // After the refusal the form stays open and no second late row is stored.
        assertFalse(form.isFinishing());
        assertEquals(1, applications(server, "late").size());
    }
}
