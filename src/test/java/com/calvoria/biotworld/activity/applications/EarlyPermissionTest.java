/*
 * Applies an early permission from an attendance-sheet row, then opens the same form in edit mode
 * the way the early/late list does and updates the reason. Each test has its own BackendServer,
 * and applications are read back through LatePermissionTest.applications, filtered to kind
 * "early". The first form takes its hours from the row's dt_early. The edit form is given the
 * whole stored application as JSON instead, so both ways into ApplyEarlyPermissionActivity are
 * exercised.
 */
package com.calvoria.biotworld.activity.applications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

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

/** An early permission applied from the sheet, then opened from the year list and updated (ApplyEarlyPermissionActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, room for the lists
public class EarlyPermissionTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void applyThenUpdateFromTheList() {
        String day = ApplyLeaveTest.pastWorkDay().toString();
        AppHost.logIn("admin@biotworld.test", "Admin@123");
        String row = "\"dt_attdate\":\"" + day + "\",\"tint_remark\":\"1\",\"dt_early\":\"01:00\"";
        ApplyEarlyPermissionActivity form = Robolectric.buildActivity(ApplyEarlyPermissionActivity.class, ApplyLeaveTest.fromSheet("early", row)).setup().get();
        assertTrue(AppHost.runUntil(() -> form.binding.employeeSearch.isSelected(), 10000));
        // The hours field is prefilled from dt_early; the user does not type it.
        assertEquals("01:00", form.binding.inputField.getText());
        form.binding.secondInputField.setText("Doctor");
        AppHost.tap((RippleView) form.findViewById(R.id.rplSubmit));
        assertTrue(AppHost.runUntil(form::isFinishing, 10000));
        JsonObject early = LatePermissionTest.applications(server, "early").get(0);
        assertEquals(day, early.get("dt_attendance_date").getAsString());
        // The server stores the hours with seconds, so "01:00" from the sheet comes back as
        // "01:00:00".
        assertEquals("01:00:00", early.get("tm_hours").getAsString());

        // As LateEarlyFragment opens a row of its list.
        Bundle extras = new Bundle();
        extras.putBoolean("IS_EDIT", true);
        // The server row is passed as JSON exactly as stored, so the edit form parses the fields
        // the server returned.
        extras.putString("APPLICATION_MODEL", early.toString());
        ApplyEarlyPermissionActivity edit = Robolectric.buildActivity(ApplyEarlyPermissionActivity.class, new Intent().putExtras(extras)).setup().get();
        // The reason and the employee both load after setup, so the wait covers both before
        // anything is changed.
        assertTrue(AppHost.runUntil(() -> edit.binding.secondInputField.getText().equals("Doctor") && edit.binding.employeeSearch.isSelected(), 10000));
        // In edit mode the stored "01:00:00" is shown as "01:00" again.
        assertEquals("01:00", edit.binding.inputField.getText());
        edit.binding.secondInputField.setText("Doctor's appointment");
        AppHost.tap((RippleView) edit.findViewById(R.id.rplUpdate));
        assertTrue(AppHost.runUntil(edit::isFinishing, 10000));
        assertEquals("Doctor's appointment", LatePermissionTest.applications(server, "early").get(0).get("str_reason").getAsString());
    }
}
